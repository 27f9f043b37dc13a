package game;

import javax.microedition.lcdui.Image;

/**
 * Image split into equally sized frames, drawn one frame at a time.
 */
public final class TiledSprite {

	private Image image;
	private int[] offsets;
	private int tileWidth;
	private int tileHeight;
	private int frameCount;
	private int imageWidth;

	public TiledSprite(Image image, int tileWidth, int tileHeight) {
		this.image = image;
		this.tileWidth = tileWidth;
		this.tileHeight = tileHeight;
		imageWidth = Renderer.width(image);
		// The frames stand in a vertical strip, one offset per tileHeight step down the image: a
		// 64-high image with tileHeight 16 gives offsets 0, 16, 32, 48.
		frameCount = Renderer.getHeight(image) / tileHeight;
		offsets = new int[frameCount];
		for (int i = 0; i < frameCount; i++) {
			offsets[i] = tileHeight * i;
		}
	}

	public final void paint(int tile, int x, int y, int anchor, int transform,
			Renderer g) {
		// Tile numbers outside the offset table draw nothing.
		if (tile < 0 || tile >= offsets.length)
			return;
		g.drawArea(image, 0, offsets[tile], tileWidth, tileHeight, anchor, x, y,
				transform);
	}

	public final void paint(int tile, float x, float y, int transform,
			Renderer g) {
		if (tile < 0 || tile >= offsets.length)
			return;
		g.drawArea(image, 0, offsets[tile], tileWidth, tileHeight, 0, x, y, transform);
	}

}
