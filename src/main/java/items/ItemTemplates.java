/*
 * Stores items in one shared static template, keyed by their id as text.
 */
package items;

public final class ItemTemplates {

    public static Template template = new Template("item template");

    public static void register(Item item) {
        template.add(String.valueOf(item.id),
                item);
    }

    /**
     * Pass the id text that register used as the key.
     */
    public static Item getItem(String name) {
        return (Item) template.get(name);
    }

}
