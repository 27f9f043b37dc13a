/*
 * Two counters; done always moves one unit from pending to ready, so their sum stays the same
 * across done calls.
 */
package game;

/** Counts the jobs waiting and the jobs done. */
public final class Scheduler {
    public static int pending;
    private static int ready;

    public static int readyCount() {
        return ready;
    }

    public static void done() {
        pending--;
        ready++;
    }
}
