/*
 * Fills an area the size of the panel with black, starting at the negated surface x and y.
 */
package game;

/** Darkens the whole panel behind a full-screen message. */
public final class Backdrop {
    public static void draw(Surface surface) {
        surface.g.setColor(0);
        surface.g.fillRect(-surface.getX(), -surface.getY(), coreLG.state.panelWidth, coreLG.state.panelHeight);
    }
}
