/*
 * The clip becomes the whole canvas, at the size GameCanvas.setSize last set.
 */
package coreLG;

import game.Renderer;

/**
 * Ends the drawing of a tile: the clip its layers set is opened to the whole canvas again.
 */
public final class TileFinisher {

    public static void finish(Renderer tile) {
        tile.g.setClip(0, 0, GameCanvas.width, GameCanvas.height);
    }
}
