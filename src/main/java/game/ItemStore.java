/*
 * Keeps one shared list of ItemData entries for a battle: reset empties it and adds two stocked
 * entries, and use spends one unit of an entry and applies its effect to a Player. Entries are
 * looked up by their position in the list, so an index means the same entry only until the next
 * reset.
 */
package game;

import java.util.Vector;

import items.ItemData;

/**
 * The items the player carries into a battle; the item panel lists them. An item's flags tell
 * what it does: HEALTH restores hp, POWER doubles the damage of the next shot.
 */
public final class ItemStore {
    public static final byte HEALTH = 0;
    public static final byte POWER = 1;
    public static final int HEALTH_AMOUNT = 50;

    public static Vector items = new Vector();

    /** Fills the list for a new battle. */
    public static void reset() {
        items.removeAllElements();
        add("Bơm máu", HEALTH, 3);
        add("Tăng sát thương", POWER, 1);
    }

    private static void add(String name, byte kind, int quantity) {
        ItemData item = new ItemData();
        item.name = name;
        item.flags = kind;
        item.quantity = quantity;
        items.addElement(item);
    }

    /** Uses one of item index on the player; false when there is none left. */
    public static boolean use(int index, Player player) {
        // An index outside the list makes elementAt throw.
        ItemData item = (ItemData) items.elementAt(index);
        if (item.quantity <= 0) {
            return false;
        }
        // The count drops only after the empty check, so use never takes it below zero.
        item.quantity--;
        if (item.flags == HEALTH) {
            // The heal is capped: at hp 80 of 100, 80 + 50 gives 130, which is clamped to 100.
            player.hp = Math.min(player.maxHp, player.hp + HEALTH_AMOUNT);
        } else {
            // Any flag other than HEALTH takes this path.
            player.doubleDamage = true;
        }
        return true;
    }
}
