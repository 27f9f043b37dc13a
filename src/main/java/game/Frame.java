/*
 * Holds one slot and one image in public fields.
 */
package game;

import javax.microedition.lcdui.Image;

/**
 * One variant an ImageTile can pick: a slot (kind 3) or an image (kind 2).
 */
public final class Frame {
	public Slot slot;
	public Image image;
}
