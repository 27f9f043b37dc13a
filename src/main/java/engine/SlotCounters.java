/*
 * SlotTable.rebuild recomputes activeCount; both counters start at zero.
 */
package engine;

public final class SlotCounters {

    public static int activeCount;
    public static int pendingCount;
}
