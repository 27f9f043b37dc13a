/*
 * One shared instance: invalidate marks it dirty and asks the canvas to repaint, and it skips the
 * repaint while no canvas exists yet.
 */
package engine;

import coreLG.GameCanvas;

/**
 * Asks for the screen to be painted again.
 */
public final class Renderer {

    private static final Renderer current = new Renderer();

    public boolean dirty;

    public static Renderer current() {
        return current;
    }

    public void invalidate() {
        dirty = true;
        if (GameCanvas.instance != null) {
            GameCanvas.instance.repaint();
        }
    }
}
