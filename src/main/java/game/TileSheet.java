/*
 * Draws one frame of a sheet whose frames are stacked vertically, by clipping to the frame's box
 * and shifting the whole sheet up; drawFrame picks the frame from the game clock. The static
 * fields hold the base and top sheets with their regions and frame choices.
 */
package game;

import javax.microedition.lcdui.Image;

/**
 * Sheets whose frames stand one above the other, all of one size (region: width, height). A frame
 * is drawn by clipping to it; the caller resets the clip when its tile is done.
 */
public final class TileSheet {
	public static Image baseSheet;
	public static int[] baseRegion;
	// The base frames shown in turn, each for period milliseconds.
	public static int[] baseFrame;
	public static Image topSheet;
	public static int[] topRegion;
	public static int topFrame;

	public static void drawFrame(Image sheet, int[] region, int[] frames, int x, int y, int period,
			Renderer painter) {
		// Example: period 200, four frames, time 1000: 1000 / 200 = 5, 5 % 4 = 1, so entry 1 of
		// frames is drawn.
		drawOverlay(sheet, region, frames[(int) (coreLG.main.time / period % frames.length)], x, y, painter);
	}

	public static void drawOverlay(Image sheet, int[] region, int frame, int x, int y, Renderer painter) {
		// The clip stays set after this call, which is why the caller resets it.
		painter.g.setClip(x, y, region[0], region[1]);
		// Frame 2 of 16-high frames puts the sheet's top at y - 32, so its third frame lands in
		// the clip.
		painter.g.drawImage(sheet, x, y - frame * region[1], 0);
	}
}
