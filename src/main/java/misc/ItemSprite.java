/*
 * Draws item icons as frames of a sprite sheet that is loaded once, when the class initialises. It
 * also carries public display state for an item, such as position, size, frames, layer and text.
 */
package misc;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public final class ItemSprite {

    static {
        sprites.image = coreLG.textures.load("/gui2/item.png");
		itemRegistry.register();
    }

    // Draws the item frame; falls back to a white square if drawing fails.
    public static void render(Graphics g, int id, int x, int y) {
        try {
            // HCENTER | VCENTER anchoring puts the frame's centre at (x, y).
            sprites.drawFrame(g, id, x, y, Sprite.TRANS_NONE, Graphics.HCENTER | Graphics.VCENTER);
		} catch(Exception e) {
            g.setColor(0xffffff);
            // fillRect treats (x, y) as the top-left corner, so the fallback square begins at the
            // point where the frame would be centred.
            g.fillRect(x, y, itemRegistry.SIZE, itemRegistry.SIZE);
		}
    }

    public boolean loaded;
    
	public boolean visible;

	public int 	x,
				y,
				width,
				height;

    public int z;

	public Texture texture;
	public Frame[] frames;

	public Model model;

	public int layer;

	public boolean enabled;

    public int offsetX;
    public int offsetY;

    public byte mode;

    public int scale;
    public int color;
    
    /**
     * label and text start as empty strings, while name and path start null.
     */
    public String label = "";
	public String text = "";

	public String name;
	public String path;

    public int priority;
    public byte transform;
	public boolean stateDirty;
}
