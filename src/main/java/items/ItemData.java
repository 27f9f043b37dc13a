/*
 * Mutable record of one item's values; most text fields start empty, and the stack cap defaults to
 * fifty.
 */
package items;

public final class ItemData {

    public int quantity;

    public int durability;

    public String name = "";

    public String description = "";

    public String category = "";

    public int price;

    public int level = 0;

    public int maxStack = 50;

    public int weight;

    public String texture;

    public int rarity;

    public byte flags;

}
