/*
 * Either holds an effect's loaded frames or, through its three-argument constructor, just adds an
 * element to the world. For loading, the caller opens /effect/<id>/data with openStream and passes
 * it to load, which fills frames.
 */
package game;

import java.io.DataInputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

/**
 * An effect: its id, its image and the frames cut from it, as EffectCache loads them from
 * /effect/<id>/data. Made with a position and a type, it puts an element of that type into the
 * battle's world.
 */
public final class Effect {
	public int id;
	public Image image;
	// One row a frame: x, y, width and height of its region in the image.
	public short[][] frames;

	public Effect() {
	}

	public Effect(int x, int y, byte type) {
		render.Game.world.add(new render.Element(type, x, y));
	}

	public static InputStream openStream(String path) {
		return coreLG.ResourceLoader.getStream(path);
	}

	// The data is a frame count (one byte) then four shorts a frame.
	public final void load(DataInputStream is) {
		try {
			// The first byte sets the frame count, from 0 to 255. readShort reads each value as
			// two bytes, high byte first.
			frames = new short[is.readUnsignedByte()][4];
			for (int i = 0; i < frames.length; i++) {
				for (int j = 0; j < 4; j++) {
					frames[i][j] = is.readShort();
				}
			}
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
