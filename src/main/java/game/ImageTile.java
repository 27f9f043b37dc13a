package game;

import javax.microedition.lcdui.Image;

public final class ImageTile {

	public int posX, posY, width, height;
	public byte kind;
	// The slot or, for kind 2, the image this tile shows.
	public Slot result;
	public Image lastImage;
	public boolean done;

	// The variants kinds 3 and 2 pick from, and what they show when there are none.
	public static java.util.Vector frames = new java.util.Vector();
	public static java.util.Vector imageFrames = new java.util.Vector();
	public static Slot emptySlot = new Slot(new int[1], 1, 1);
	public static Image emptyImage = Image.createImage(1, 1);

	// The pixels of the fixed kinds and the slot each builds once.
	static int[] tileData8, tileData9, tileData10, tileData12, tileData14;
	static Slot cache8, cache9, cache10, cache12, cache14;

	// Readies the pixels of a fixed kind, left blank.
	private static void configure(byte kind) {
		switch (kind) {
		case 8:
			if (tileData8 == null) tileData8 = new int[16 * 10];
			break;
		case 9:
			if (tileData9 == null) tileData9 = new int[22 * 18];
			break;
		case 10:
			if (tileData10 == null) tileData10 = new int[19 * 17];
			break;
		case 12:
			if (tileData12 == null) tileData12 = new int[8 * 5];
			break;
		case 14:
			if (tileData14 == null) tileData14 = new int[16 * 10];
			break;
		}
	}

	public ImageTile(int x, int y, int w, int h, byte kind) {

		this.posX = x;
		this.posY = y;
		this.width = w;
		this.height = h;
		this.kind = kind;

		configure(this.kind);

		// Kinds 3 and 2 pick a random variant; the other kinds share one lazily built slot each.
		if (kind == 3) {
			Slot slot;
			// An empty list falls back to emptySlot, so elementAt is never called on an empty
			// vector.
			if (frames.size() == 0) {
				slot = emptySlot;
			} else {
				int random = Tools.nextInt(0, frames.size());

				// A null entry leaves result null instead of falling back to emptySlot.
				slot = ((Frame) frames.elementAt(random)) != null ? ((Frame) frames
						.elementAt(random)).slot : null;
			}

			this.result = slot;
		} else if (kind == 2) {
			Image image;

			if (imageFrames.size() == 0) {
				image = emptyImage;
			} else {
				int random = Tools.nextInt(0, imageFrames.size());

				image = ((Frame) imageFrames.elementAt(random)) != null ? ((Frame) imageFrames
						.elementAt(random)).image : null;
			}
			// Kind 2 sets lastImage only, leaving result unassigned.
			this.lastImage = image;
		} else if (kind == 8) {
			// Once cache8 is set, later kind-8 tiles reuse that Slot without reading tileData8
			// again.
			if (cache8 == null) {
				cache8 = new Slot(tileData8, 16, 10);
			}
			this.result = cache8;
		} else if (kind == 12) {

			if (cache12 == null) {
				cache12 = new Slot(tileData12, 8, 5);
			}
			this.result = cache12;
		} else if (kind == 9) {

			if (cache9 == null) {
				cache9 = new Slot(tileData9, 22, 18);
			}
			this.result = cache9;
		} else if (kind == 10) {

			if (cache10 == null) {
				cache10 = new Slot(tileData10, 19, 17);
			}
			this.result = cache10;
		} else if (kind == 14) {
			if (cache14 == null) {
				cache14 = new Slot(tileData14, 16, 10);
			}
			this.result = cache14;
		}

		done = false;
	}
}
