/*
 * Adds renderTile, which fills a rectangle in the Graphics' current colour, cut to its current
 * clip.
 */
package tiles;

import javax.microedition.lcdui.Graphics;

/**
 * game.Renderer under the name TileSplitter uses; renderTile fills a square of the tile.
 */
public class Tile extends game.Renderer {

    public Tile(Graphics g) {
        super(g);
    }

    public void renderTile(int x, int y, int w, int h) {
        g.fillRect(x, y, w, h);
    }
}
