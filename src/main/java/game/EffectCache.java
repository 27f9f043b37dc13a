package game;

import java.io.DataInputStream;

public final class EffectCache {

	public int id;
	private int count;
	private int prevIndex;
	private int newIndex;
	int duration;
	public int flags;
	public int x, y;
	int width, height;
	int layer;
	boolean visible = true;
	public int kind;
	private static EffectData vEffData = new EffectData("vEffData");
	public int lastIndex = 0;
	private static EffectData lastEff = new EffectData("lastEff");
	private static EffectData newEff = new EffectData("newEff");
	boolean dirty = false;

	/**
	 * Scans the shared static cache linearly and returns the first Effect with a matching id, or
	 * null; every EffectCache instance reads and fills this one list.
	 */
	public static Effect find(int id) {
		Effect eff;
		for (int i = 0; i < vEffData.size(); ++i) {
			if ((eff = (Effect) vEffData.elementAt(i)).id == id) {
				return eff;
			}
		}
		return null;
	}

	public EffectCache(int id, int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.id = id;
		this.kind = 3;
		this.width = width;
		this.height = height;

		// Only an id missing from the cache is loaded; a cached Effect is reused and only the
		// fields below are reset.
		if (find(id) == null) {
			java.io.InputStream data;
			Effect eff = new Effect();
			eff.id = id;
			if ((data = Effect.openStream(new StringBuffer("/effect/").append(id).append("/data").toString())) != null) {
				System.out.println("id=" + id);
				DataInputStream is = null;
				try {
					is = new DataInputStream(data);
				} catch (Exception e) {
				}
				if (is != null) {
					eff.load(is);
				}

				// The image path includes the current zoom level, so the image matches the active
				// scale.
				eff.image = coreLG.resources.loadImage(new StringBuffer("/effect/").append(id).append("/x").append(ScaleConfig.zoomLevel).append(".png").toString());
			} else {
				// effect data is not bundled: request it by id
				Session session = Session.getInstance();
				Packet p = null;
				try {
					p = new Packet((byte) -112);
					p.writer.writeShort((short) id);
					session.connection.sendMessage(p);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					p.flush();
				}
			}

			vEffData.addElement(eff);
			// Once the size passes 20, the five oldest entries are dropped from the front, so 21
			// entries shrink to 16.
			if (vEffData.size() > 20) {
				for (int i = 0; i < 5; ++i) {
					vEffData.removeElementAt(0);
				}

			}
			lastEff.addElement(String.valueOf(id));
		}

		prevIndex = -1;
		newIndex = -1;
		count = 0;
		boolean found = false;
		String sid = String.valueOf(id);
		// newEff holds each id string once; a repeated id is found here and not added again.
		for (int i = 0; i < newEff.size(); ++i) {
			if (((String) newEff.elementAt(i)).equals(sid)) {
				found = true;
				break;
			}
		}
		if (!found) {
			newEff.addElement(String.valueOf(id));
		}
	}
}
