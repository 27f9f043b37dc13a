/*
 * Reads the stored graphic setting once, when the class loads, into detailed.
 */
package game;

/** Detailed graphics unless the stored "graphic" value is 1 (low). */
public final class GraphicsOptions {
    /**
     * Nothing stored makes loadInt return -1, which is not 1, so detailed starts true.
     */
    public static boolean detailed = Storage.loadInt("graphic") != 1;
}
