/*
 * Wraps one lcdui Graphics and forwards each drawing call to it, truncating float coordinates to
 * int and reordering arguments where the call shapes differ. The static size helpers just read an
 * Image's width or height. setPosition and getX/getY work on the Graphics translation, so offsets
 * add up across calls until they are undone.
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The one thin wrapper over lcdui Graphics. Surface, Painter, render.Screen, render.Renderer,
 * scene.Scene and tiles.Tile are this class under the names their callers use.
 */
public class Renderer {

	/**
	 * Public, so the Graphics can be replaced; every method uses whichever one is set at the time.
	 */
	public Graphics g;

	public Renderer(Graphics g) {
		this.g = g;
	}

	public static int getWidth(Image image) {
		return image.getWidth();
	}

	public static int getHeight(Image image) {
		return image.getHeight();
	}

	public static int width(Image image) {
		return image.getWidth();
	}

	public void drawImage(Image image, int x, int y, int anchor) {
		g.drawImage(image, x, y, anchor);
	}

	public void drawImage(Image image, float x, float y, int anchor) {
		// The cast truncates toward zero: 3.7 draws at 3, and -0.5 at 0.
		g.drawImage(image, (int) x, (int) y, anchor);
	}

	public void drawRegion(Image image, int srcX, int srcY, int w, int h, int transform,
			float x, float y, int anchor) {
		g.drawRegion(image, srcX, srcY, w, h, transform, (int) x, (int) y, anchor);
	}

	// Draws the w x h region of image whose top left is at (srcX, srcY).
	public void drawArea(Image image, int srcX, int srcY, int w, int h, int anchor, int x, int y,
			int transform) {
		// drawArea takes anchor before the position and transform last, while drawRegion wants
		// transform before the position and anchor last, so the arguments are swapped here.
		g.drawRegion(image, srcX, srcY, w, h, transform, x, y, anchor);
	}

	public void drawArea(Image image, int srcX, int srcY, int w, int h, int anchor, float x, float y,
			int transform) {
		g.drawRegion(image, srcX, srcY, w, h, transform, (int) x, (int) y, anchor);
	}

	public void setColor(int rgb) {
		g.setColor(rgb);
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		g.drawLine(x1, y1, x2, y2);
	}

	public void fillRect(int x, int y, int w, int h) {
		g.fillRect(x, y, w, h);
	}

	// Moves the origin by (x, y): setPosition(-getX(), -getY()) puts it back at the top left.
	public void setPosition(int x, int y) {
		// translate adds to the current origin: setPosition(10, 0) twice leaves getX at 20.
		g.translate(x, y);
	}

	public int getX() {
		return g.getTranslateX();
	}

	public int getY() {
		return g.getTranslateY();
	}
}
