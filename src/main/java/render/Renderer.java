/*
 * Extends game.Renderer with a shared frameRate for turning speeds into per-frame steps: at the
 * default 20, a speed of 100 pixels per second moves 5 pixels a frame.
 */
package render;

import javax.microedition.lcdui.Graphics;

/**
 * game.Renderer under the name RangeLifter uses.
 */
public class Renderer extends game.Renderer {

    // Frames painted per second: a scroll speed in pixels per second moves speed / frameRate a frame.
    public static int frameRate = 20;

    public Renderer(Graphics g) {
        super(g);
    }
}
