/*
 * Static tables for three levels; drawLevel stores the given array itself, so later changes to
 * rows show in labels, and a level outside 0 to 2 throws.
 */
package game;

/** What the menu shows: the labels drawLevel last put at each level and each level's selection. */
public final class SceneData {
    public static final String[][] labels = new String[3][];
    public static final int[] selectFlags = new int[3];

    public static void drawLevel(int level, String[] rows) {
        labels[level] = rows;
    }
}
