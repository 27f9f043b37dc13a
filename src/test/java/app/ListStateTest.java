/*
 * Pins two numeric rules with worked values. RangeClamp.select turns an index into a cursor,
 * shifted when coreLG.state.enabled is set and capped at the reachable range.
 * ArrayAdjuster.adjustValues rewrites its static array from static bounds, offsets and the config
 * mode.
 */
package app;

import static org.junit.Assert.*;

import org.junit.Test;

public class ListStateTest {

    @Test
    public void theCursorIsClampedToTheReachableRange() {
        RangeClamp clamp = new RangeClamp();
        clamp.stride = 10;
        clamp.gap = 1;
        // The call goes through the WidgetHandler interface, the same way widget code reaches it.
        WidgetHandler handler = clamp;
        // With stride 10 and enabled off, index 2 gives cursor 20.
        handler.select(2, 5);
        assertEquals(20, clamp.cursor);
        coreLG.state.enabled = true;
        // Once enabled, the same call gives 30, one stride further.
        handler.select(2, 5);
        assertEquals(30, clamp.cursor);
        // Index 5 of a count of 5 is held at 40.
        handler.select(5, 5);
        assertEquals(40, clamp.cursor);
        coreLG.state.enabled = false;
        // With a count of 0 nothing is reachable, and the cursor goes to 0.
        handler.select(1, 0);
        assertEquals(0, clamp.cursor);
    }

    @Test
    public void valuesDropByPositionAndResetBelowTheThreshold() {
        // These statics are shared by every test in the JVM. Only mode, disabled and enabled are
        // put back afterwards.
        Bounds.lowerBound = 1;
        ArrayAdjuster.count = 2;
        ArrayAdjuster.threshold = 2;
        ArrayAdjuster.values = new int[] {0, -1, 0};
        BaseOffsets.base = 5;
        FallbackOffsets.fallback = 7;
        coreLG.config.mode = coreLG.config.other;
        // In the other mode, index 0 goes from 0 to -1, index 1 from -1 to 107, and index 2 stays
        // 0.
        ArrayAdjuster.adjustValues();
        assertArrayEquals(new int[] {-1, 107, 0}, ArrayAdjuster.values);
        coreLG.config.mode = 0;
        ArrayAdjuster.values = new int[] {0, -1, 0};
        ArrayAdjuster.adjustValues();
        // In mode 0, index 1 becomes 105 plus coreLG.config.size instead of 107.
        assertArrayEquals(new int[] {-1, 105 + coreLG.config.size, 0}, ArrayAdjuster.values);
        ArrayAdjuster.disabled = true;
        ArrayAdjuster.adjustValues();
        // values[0] is already -1, so this shows that a disabled call does not lower it again.
        assertEquals(-1, ArrayAdjuster.values[0]);
        ArrayAdjuster.disabled = false;
    }
}
