/*
 * Adds no behaviour to Renderer; it only passes the Graphics to its constructor.
 */
package game;

import javax.microedition.lcdui.Graphics;

/**
 * Renderer under the name its callers use.
 */
public class Painter extends Renderer {

	public Painter(Graphics g) {
		super(g);
	}
}
