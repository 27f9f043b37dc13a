/*
 * Checks the static lookup tables for items, clan images, item templates and saved values; the
 * tests do not remove what they add, so entries stay for the rest of the run.
 */
package lookup;

import static org.junit.Assert.*;

import org.junit.Test;

import clan.ClanImageRegistry;
import game.Item;
import items.ItemTemplates;

public class RegistriesTest {

    @Test
    public void itemsAreFoundByTheirId() {
        Item item = new Item((short) 701, null, (byte) 0);
        // The item is added to the shared registry by hand before it is looked up.
        Item.registry.addElement(item);
        assertTrue(Item.containsId(701));
        assertSame(item, Item.findById(701));
        // An id with no entry gives null.
        assertNull(Item.findById(702));
    }

    @Test
    public void clanImagesRegisterAndAreFoundByCode() {
        ClanImageRegistry entry = new ClanImageRegistry();
        entry.code = 77;
        ClanImageRegistry.register(entry);
        assertSame(entry, ClanImageRegistry.findByCode((byte) 77));
        assertTrue(ClanImageRegistry.containsCode(77));
        assertFalse(ClanImageRegistry.containsCode(78));
    }

    @Test
    public void templatesAreKeyedByTheIdText() {
        items.Item item = new items.Item();
        item.id = 12;
        ItemTemplates.register(item);
        // Templates are keyed by the decimal text of the id, so id 12 is found under "12".
        assertSame(item, ItemTemplates.getItem("12"));
    }

    @Test
    public void resetLeavesTheSavedValues() {
        ValueLookup.entries.addElement(new Entry(5));
        // reset keeps entries added before it: value 5 is still found afterwards, while a value
        // never added is not.
        ValueLookup.reset();
        assertTrue(ValueLookup.containsValue(5));
        assertFalse(ValueLookup.containsValue(6));
    }
}
