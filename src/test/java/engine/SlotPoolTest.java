/*
 * Fills the slot table, the active counter, the event queue and the session with sample state,
 * then calls clearAll once. It checks that each one is emptied, that the config mode ends at 2,
 * and that the current renderer is marked dirty.
 */
package engine;

import static org.junit.Assert.*;

import org.junit.Test;

public class SlotPoolTest {

    @Test
    public void clearAllEmptiesTheSlotsAndQueue() {
        SlotTable.slots[2] = new SlotEntry();
        SlotCounters.activeCount = 1;
        EventQueue.pending.addElement("event");
        Session.current = new Session();
        SlotPool.getInstance().clearAll();
        assertNull(SlotTable.slots[2]);
        assertEquals(0, SlotCounters.activeCount);
        assertTrue(EventQueue.pending.isEmpty());
        assertNull(Session.getInstance());
        assertEquals(2, Settings.config.mode);
        assertTrue(Renderer.current().dirty);
    }
}
