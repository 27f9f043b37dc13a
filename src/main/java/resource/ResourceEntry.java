/*
 * Holds one resource's data: the constructor stores the code, version, labels, codes, limit and
 * aliases as given, and turns the title and description strings into arrays through their parsers,
 * each called with the shared field length minus 20.
 */
package resource;

public final class ResourceEntry {
    public String[] labels;
    public String[] descriptions;
    public String[] titles;
    public int version;

    public short[] codes;
    public short limit;
    private String[] aliases;
    private short code;

    public ResourceEntry(final short code,
                         final byte version,
                         final String title,
                         final String description,
                         final String[] labels,
                         final short[] codes,
                         final short limit,
                         final String[] aliases) {
        this.code = code;
        // The byte argument widens to int with its sign kept, so a byte of -1 stores version -1.
        this.version = version;

        this.titles = text.TitleParser.parseTitles(title,
                (ResourceConstants.fieldLength) - 20);

        this.descriptions = text.DescriptionParser.parseDescriptions(description,
                (ResourceConstants.fieldLength) - 20);

        this.labels = labels;
        this.codes = codes;
        this.limit = limit;
        this.aliases = aliases;
    }
}
