/*
 * Sixteen fixed slots; rebuild counts the non-null ones into SlotCounters.activeCount, so three
 * filled slots give 3, and it leaves pendingCount untouched.
 */
package engine;

/**
 * The stored slots; a null entry is a free slot.
 */
public final class SlotTable {

    public static final SlotEntry[] slots = new SlotEntry[16];

    // Counts the slots in use again.
    public static void rebuild() {
        int active = 0;
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                active++;
            }
        }
        SlotCounters.activeCount = active;
    }
}
