/*
 * Paints a rounded box and derives a cursor frame from the game tick: ticks 0 to 2 of every 6 give
 * frames 0, 1 and 2, and ticks 3 to 5 give -1.
 */
package game;

/** Draws a message box; returns the frame of its blinking cursor, or -1 while it is hidden. */
public final class BoxRenderer {
    public static int draw(Surface surface, int x, int y, int width, int height) {
        surface.g.setColor(Palette.box);
        surface.g.fillRoundRect(x, y, width, height, 12, 12);
        surface.g.setColor(Palette.border);
        surface.g.drawRoundRect(x, y, width, height, 12, 12);
        int tick = coreLG.GameCanvas.gameTick;
        return tick % 6 < 3 ? tick % 3 : -1;
    }
}
