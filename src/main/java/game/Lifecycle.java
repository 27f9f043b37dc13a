/*
 * Sends an existing canvas back to its menu and clears any open dialog.
 */
package game;

import coreLG.GameCanvas;

/**
 * The game's run as a whole.
 */
public final class Lifecycle {

    // Starts over from the main menu, with no dialog open.
    public static void restart() {
        GameCanvas canvas = GameCanvas.instance;
        // Before a canvas exists there is nothing to reset, so the call does nothing.
        if (canvas != null) {
            GameCanvas.currentDialog = null;
            canvas.current = canvas.menu;
            canvas.menu.updateSelection(0, 0);
        }
    }
}
