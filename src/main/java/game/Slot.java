/*
 * Builds an Image from ARGB pixels when constructed, keeping alpha; argb must hold at least width
 * times height values.
 */
package game;

import javax.microedition.lcdui.Image;

/**
 * An image made from ARGB pixel data, width x height.
 */
public final class Slot {
	public Image image;

	public Slot(int[] argb, int width, int height) {
		image = Image.createRGBImage(argb, width, height, true);
	}
}
