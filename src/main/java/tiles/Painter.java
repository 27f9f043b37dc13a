/*
 * Keeps static sprite, frame-list and offset arrays for a base layer and an overlay layer, plus
 * two helpers that pass one layer to TileSheet. The timed helper forwards the whole frame list and
 * a period for animation. The plain helper always draws the first frame only.
 */
package tiles;

import javax.microedition.lcdui.Image;

import game.TileSheet;

/**
 * The two layers of a tile: sprites whose frames are offsets[0] wide and offsets[1] high.
 */
public final class Painter {
    public static Image baseSprite;
    public static int[] baseFrames;
    public static int[] baseOffsets;
    public static Image overlaySprite;
    public static int[] overlayFrames;
    public static int[] overlayOffsets;

    // Shows the frames in turn, each for period milliseconds.
    public static void drawTimedLayer(Image sprite, int[] frames, int[] offsets, int x, int y, int period, Tile tile) {
        // TileSheet takes offsets before frames, which is the reverse of this method's parameter
        // order.
        TileSheet.drawFrame(sprite, offsets, frames, x, y, period, tile);
    }

    /**
     * Reads only frames[0], so an empty frames array throws ArrayIndexOutOfBoundsException before
     * anything is drawn.
     */
    public static void drawLayer(Image sprite, int[] frames, int[] offsets, int x, int y, Tile tile) {
        TileSheet.drawOverlay(sprite, offsets, frames[0], x, y, tile);
    }
}
