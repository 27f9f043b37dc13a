/*
 * Computes the frame count from the image height, so a partial frame at the bottom is dropped.
 * draw wraps the frame number.
 */
package game;

import javax.microedition.lcdui.Image;

/**
 * An image holding equally sized frames one above the other, drawn one frame at a time.
 */
public class FrameSprite {
	public Image image;
	public int frameWidth;
	public int frameHeight;
	public int frameCount;

	public FrameSprite(Image image, int frameWidth, int frameHeight) {
		this.image = image;
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
		frameCount = image.getHeight() / frameHeight;
	}

	public final void draw(int frame, int x, int y, int anchor, Renderer renderer) {
		// The frame number wraps: with 4 frames of height 16, frame 5 draws the region starting at
		// y 16.
		renderer.g.drawRegion(image, 0, (frame % frameCount) * frameHeight, frameWidth, frameHeight, 0, x, y, anchor);
	}
}
