/*
 * Mutable statics; BaseMenu.fillCells sets rowCount, and tileSize starts at 32.
 */
package coreLG;

/**
 * Menu screen values: the tile size, the touch layout flag and the row count of the list shown.
 */
public final class screen {
    public static int tileSize = 32;
    public static boolean flagSet;
    public static int rowCount;
}
