/*
 * Adds nothing to Renderer beyond passing the Graphics to its constructor.
 */
package game;

import javax.microedition.lcdui.Graphics;

/**
 * Renderer under the name its callers use.
 */
public class Surface extends Renderer {

	public Surface(Graphics g) {
		super(g);
	}
}
