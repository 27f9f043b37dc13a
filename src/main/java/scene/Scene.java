/*
 * Wraps the inherited Graphics so callers can set the colour and the clip through two renamed
 * methods. Each call replaces the previous colour or clip outright.
 */
package scene;

import javax.microedition.lcdui.Graphics;

/**
 * game.Renderer under the name SceneSetup uses: the mode is the drawing colour and the range the
 * clip.
 */
public class Scene extends game.Renderer {

    public Scene(Graphics g) {
        super(g);
    }

    public void setMode(int rgb) {
        g.setColor(rgb);
    }

    /**
     * Graphics.setClip replaces the clip rather than intersecting it, so a narrower range set
     * earlier is lost.
     */
    public void setRange(int x, int y, int w, int h) {
        g.setClip(x, y, w, h);
    }
}
