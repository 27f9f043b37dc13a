/*
 * Holds the item sheet and its frame table; drawFrame looks up a frame by id and draws only that
 * region.
 */
package misc;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The item sheet and its frames, one an item id.
 */
public final class sprites {
    public static Image image;
    public static Frame[] frames;

    // A frame that does not exist, or a sheet that did not load, throws.
    public static void drawFrame(Graphics g, int id, int x, int y, int transform, int anchor) {
        Frame frame = frames[id];
        // drawRegion copies just the frame's rectangle, so transform and anchor apply to the frame
        // alone rather than to the whole sheet.
        g.drawRegion(image, frame.x, frame.y, frame.width, frame.height, transform, x, y, anchor);
    }
}
