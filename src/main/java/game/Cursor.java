/*
 * Draws a downward-pointing triangle 8 pixels wide, shifted right 2 pixels per frame.
 */
package game;

/** A small marker that steps right with its frame. */
public final class Cursor {
    public static void draw(Surface surface, int frame, int x, int y, int anchor, int color) {
        surface.g.setColor(color);
        int left = x + frame * 2;
        surface.g.fillTriangle(left, y - 4, left + 8, y - 4, left + 4, y + 2);
    }
}
