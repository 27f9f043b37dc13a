package model;

public final class Labels {
    public int count;

    public short width, height, depth;

    public String title;

    public byte flag;

    public String name;

    public int total;

    public String summary;

    /**
     * Indexes 0, 1 and 2 map to Strings lookups; negative indexes or indexes above 2 return an empty
     * string.
     */
    public static String label(int index) {
        if (index == 0) {
            return Strings.first();
        }
        if (index == 1) {
            return Strings.second();
        }
        if (index == 2) {
            return Strings.third();
        }
        return "";
    }
}
