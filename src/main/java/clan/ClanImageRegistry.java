/*
 * Holds every registered entry in one static Vector and finds entries by code through linear
 * scans; register calls load on the idImages group each time before appending the entry.
 */
package clan;

public final class ClanImageRegistry {
    public static Vector entries = new Vector("vClanImage");
    // The id to image table that register reloads.
    static NamedGroup idImages;

    static {
        idImages = new NamedGroup("h id images");
    }

    public short code;
    public String name;
    public int width;
    public int height;

    public ClanImageRegistry() {
    }

    public static void register(ClanImageRegistry entry) {
        idImages.load();
        // Duplicate codes are still appended; both lookups stop at the earliest matching entry.
        entries.addElement(entry);
    }

    public static ClanImageRegistry findByCode(byte code) {
        for (int j = 0; j < entries.size(); j++) {
            ClanImageRegistry entry = (ClanImageRegistry) entries.elementAt(j);
            // Both values widen to int with sign extension, so byte -1 matches code -1.
            if (entry.code == code) {
                return entry;
            }
        }
        return null;
    }

    public static boolean containsCode(int code) {
        for (int j = 0; j < entries.size(); j++) {
            ClanImageRegistry entry = (ClanImageRegistry) entries.elementAt(j);
            if (entry.code == code) {
                return true;
            }
        }
        return false;
    }
}
