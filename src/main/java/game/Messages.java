/*
 * A fixed ring of ten slots: add moves the newest index forward with wraparound, and clear shrinks
 * the ring to its newest entry.
 */
package game;

/** Messages waiting to be shown; index is the newest. */
public final class Messages {
    public static String[] queue = new String[10];
    public static int index;

    public static void add(String message) {
        // The first add goes to slot 1, and after slot 9 the next add wraps to slot 0, overwriting
        // the oldest.
        index = (index + 1) % queue.length;
        queue[index] = message;
    }

    /** Drops every message but the newest, which moves to the front. */
    public static void clear() {
        String newest = queue[index];
        for (int i = 0; i < queue.length; i++) {
            queue[i] = null;
        }
        index = 0;
        // If the newest slot was empty, slot 0 gets an empty string rather than null.
        queue[0] = newest == null ? "" : newest;
    }
}
