/*
 * Holds the view's position and mode in static state. update eases x and y a third of the
 * remaining gap each tick towards the shot or the current player. For a gap of 90 that is 30, then
 * 20. It then clamps and copies the result to Viewport. toggle and move serve the free mode, and
 * every path ends in clamp.
 */
package game;

import coreLG.GameCanvas;
import render.Viewport;

/**
 * The view of the battlefield: x, y is the world point at the screen's top left. Mode 0 follows
 * the player whose turn it is (unless that player's cameraFollow is off), 1 follows the shot, 9 is
 * the free camera that the arrow keys move.
 */
public final class Camera {
    public static final int FOLLOW = 0;
    public static final int SHOT = 1;
    public static final int FREE = 9;

    public static int x;
    public static int y;
    public static int mode;

    /** Switches between the free camera and following; following again turns cameraFollow back on. */
    public static void toggle() {
        if (mode == FREE) {
            mode = FOLLOW;
            // Turning cameraFollow back on means FOLLOW mode actually follows again.
            Player.getCurrent().cameraFollow = true;
        } else {
            mode = FREE;
        }
        GameCanvas.cameraButton.active = mode == FREE;
    }

    /** Moves the view by dx, dy within the map; true if it moved. */
    public static boolean move(int dx, int dy) {
        int oldX = x;
        int oldY = y;
        x += dx;
        y += dy;
        clamp();
        return x != oldX || y != oldY;
    }

    private static void clamp() {
        // Keeps the view inside the map sideways. Vertically it allows up to one screen above the
        // map top, so high shots stay visible, and never below it.
        x = Math.max(0, Math.min(Battle.worldWidth - GameCanvas.width, x));
        y = Math.max(-GameCanvas.height, Math.min(0, y));
    }

    /** One tick: eases towards what the mode follows. */
    public static void update() {
        GameCanvas.cameraButton.active = mode == FREE;
        Player p = Battle.currentPlayer;
        if (mode == SHOT && Battle.shot != null) {
            x += ((int) Battle.shot.x - GameCanvas.width / 2 - x) / 3;
            // The view only rises once the shot is above a third of the screen height; otherwise
            // it eases back to y 0.
            y += (Math.min(0, (int) Battle.shot.y - GameCanvas.height / 3) - y) / 3;
        } else if (mode == FOLLOW && p != null && p.cameraFollow) {
            x += (p.x - GameCanvas.width / 2 - x) / 3;
            y += -y / 3;
        }
        clamp();
        Viewport.scrollX = x;
        Viewport.scrollY = y;
    }
}
