/*
 * Game items, each holding an id, an image and a flag byte, kept in one shared static registry;
 * both lookups scan that registry linearly by id, and findById returns the earliest match.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Item {
	public static int counter;
	private short id;
	public Image image;
	public byte flags;
	public static NamedList registry = new NamedList("vBulls");
	
	public Item(short id, Image image, byte flags) {
		this.id = id;
		this.image = image;
		this.flags = flags;
	}
	
	// checks if an item with this id is in the registry.
	
	public static boolean containsId(int id) {
		for (int i = 0; i < registry.size(); i++) {
			// The cast requires every registry element to be an Item.
			if (((Item)(registry.elementAt(i))).id == id) return true;
		}
		
		return false;
	}
	
	
	public static Item findById(int id) {
        Item item;
		for (int i = 0; i < registry.size(); i++) {
			item = (Item)(registry.elementAt(i));
			if (item.id == id) return item;
		}
		
		// Reached when no item matches, including an empty registry.
		return null;
	}
}
