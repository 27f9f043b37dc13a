/*
 * Gives the inherited renderer a second type name and adds no drawing of its own.
 */
package render;

import javax.microedition.lcdui.Graphics;

/**
 * game.Renderer under the name ElementPainter uses.
 */
public class Screen extends game.Renderer {

    public Screen(Graphics g) {
        super(g);
    }
}
