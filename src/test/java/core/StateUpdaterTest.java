/*
 * Covers three parts of core: StateUpdater.updateState posting a wrapped cursor through the
 * dispatcher, its easing of tickCount toward delta, and Offset filling the # placeholders of a
 * table entry. step builds a fresh updater for each case and reads the posted cursor back from the
 * batch that Dispatcher.next returns.
 */
package core;

import static org.junit.Assert.*;

import org.junit.Test;

public class StateUpdaterTest {

    /**
     * Returns element 3 of the last event in the next dispatched batch as the new cursor. It also
     * requires updateState to have consumed clearFlag.
     */
    static int step(int cursor, int priority) {
        StateUpdater updater = new StateUpdater();
        updater.queue = new TickQueue();
        updater.queue.clearFlag = true;
        updater.queue.limit = 100;
        updater.queue.priority = priority;
        updater.width = 4;
        updater.cursor = cursor;
        updater.updateState();
        assertFalse(updater.queue.clearFlag);
        Object[] event = (Object[]) Dispatcher.next().events.lastElement();
        return ((Byte) event[3]).intValue();
    }

    @Test
    public void theCursorWrapsAtBothEnds() {
        // On width 4, priority -60 steps down, so 0 wraps to 3 and 2 becomes 1. Priority 160 steps
        // up, so 3 wraps to 0 and 1 becomes 2.
        assertEquals(3, step(0, -60));
        assertEquals(1, step(2, -60));
        assertEquals(0, step(3, 160));
        assertEquals(2, step(1, 160));
    }

    @Test
    public void theEasingLandsOnDelta() {
        StateUpdater updater = new StateUpdater();
        updater.delta = 20;
        updater.span = 100;
        updater.pendingFlag = true;
        updater.updateState();
        // With delta 20 and span 100, the first update reaches 10 and the second lands exactly on
        // 20.
        assertEquals(10, updater.tickCount);
        updater.updateState();
        assertEquals(20, updater.tickCount);
        // Landing on delta leaves pendingFlag set.
        assertTrue(updater.pendingFlag);
    }

    @Test
    public void offsetsFillTheirTable() {
        // Tables.all is static, so this entry stays in slot 3 for later tests.
        Tables.all[3] = new Table("Lv # (+#)");
        Offset offset = new Offset((byte) 3, 7);
        // With value 7, both # marks are filled with 7 and the second is signed.
        assertEquals("Lv 7 (+7)", offset.describe());
        offset.delta = -2;
        // describeWithDelta fills only the bracketed mark, with the signed delta -2, and leaves
        // the first # as it is.
        assertEquals("Lv # (-2)", offset.describeWithDelta());
    }
}
