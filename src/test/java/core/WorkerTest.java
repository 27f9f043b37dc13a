/*
 * Checks that Holder.start(name, index) loads one line of a resource on another thread. On success
 * it writes the entry followed by a NUL, calls handler.flush, clears running and later runs task.
 * On a bad index or a missing resource it calls handler.reset, clears entry and clears running. It
 * also checks that Loader takes a line from reader and that reset empties it.
 */
package core;

import static org.junit.Assert.*;

import org.junit.Test;

public class WorkerTest {

    /**
     * Records which handler callback fired. The field is volatile so the polling loop sees a write
     * made on another thread.
     */
    static final class Calls implements Holder.Handler {
        volatile String seen = "";

        public void flush() {
            seen += "flush";
        }

        public void reset() {
            seen += "reset";
        }
    }

    /**
     * Waits up to about two seconds, 200 sleeps of 10 ms, for either callback. If neither arrives,
     * the caller's assertions fail.
     */
    static Calls load(Holder holder, String name, int index) throws Exception {
        Calls calls = new Calls();
        holder.handler = calls;
        holder.start(name, index);
        for (int i = 0; i < 200 && calls.seen.length() == 0; i++)
            Thread.sleep(10);
        return calls;
    }

    @Test
    public void theEntryIsReadLoadedAndWrittenThenFlushed() throws Exception {
        final boolean[] ran = {false};
        Holder holder = new Holder();
        holder.task = new Runnable() {
            public void run() {
                ran[0] = true;
            }
        };
        Calls calls = load(holder, "/core/entries.txt", 1);
        assertEquals("flush", calls.seen);
        // Index 1 picks the second entry, and the written text ends with a NUL character.
        assertEquals("second\0", holder.output.toString());
        assertFalse(holder.running);
        // task may run after flush, so it is polled on its own for up to 500 ms.
        for (int i = 0; i < 100 && !ran[0]; i++)
            Thread.sleep(5);
        assertTrue(ran[0]);
    }

    @Test
    public void aFailedLoadClosesTheHolderAndResetsTheHandler() throws Exception {
        Holder holder = new Holder();
        // Index 5 finds no entry, so the load ends in reset instead of flush.
        Calls calls = load(holder, "/core/entries.txt", 5);
        assertEquals("reset", calls.seen);
        assertNull(holder.entry);
        assertFalse(holder.running);
        // The same holder can be started again after a failure, and a missing resource also ends
        // in reset.
        assertEquals("reset", load(holder, "/core/missing.txt", 0).seen);
    }

    @Test
    public void loaderTakesAFetchedLineAndResetClearsIt() {
        reader.put("line");
        Loader.load();
        assertTrue(Loader.loaded && Loader.ready);
        assertEquals("line", Loader.pending);
        // After reset, load finds nothing to take, so loaded stays false and pending is an empty
        // string.
        Loader.reset();
        Loader.load();
        assertFalse(Loader.loaded);
        assertEquals("", Loader.pending);
    }
}
