package engine;

public final class SlotPool
        extends AbstractComponent
        implements Lifecycle {

    private static SlotPool instance;

    // The one pool, made when first asked for.
    public static SlotPool getInstance() {
        if (instance == null) {
            instance = new SlotPool();
        }
        return instance;
    }

    /**
     * Drops every stored slot reference and puts the counters, flags and
     * dependent singletons back into their starting state.
     */
    public final void clearAll() {
        // Nulls entries in place; the array keeps its length.
        for (int i = 0; i
                < SlotTable.slots.length; i++) {
            if (SlotTable.slots[i]
                    != null) {
                SlotTable.slots[i] = null;
            }
        }
        SlotCounters.activeCount = 0;
        SlotCounters.pendingCount = 0;
        cursor = 0;
        offset = 0;
        SlotCache.getInstance();
        getInstance();
        Session.current = null;
        // Empties the shared queue object rather than replacing it.
        EventQueue.pending.removeAllElements();
        Settings.config.mode = 2;
        Session.active = true;
        busy = false;
        // Runs after the slots and counters are cleared, so the rebuild starts from an empty
        // table.
        SlotTable.rebuild();
        SlotView.getInstance()
                .reset();
        Renderer.current()
                .invalidate();
    }
}
