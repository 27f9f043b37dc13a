/*
 * Toggles the dispatcher's enabled and ready flags in turn and checks, after each 60 ms wait, that
 * a posted entry runs only once both are true. The fixed sleeps assume the worker notices a flag
 * change within 60 ms.
 */
package app;

import static org.junit.Assert.*;

import org.junit.Test;

public class DispatcherTest {

    @Test
    public void entriesDrainOnlyWhileEnabledAndReady() throws Exception {
        final int[] runs = {0};
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.enabled = false;
        dispatcher.start();
        QueueEntry entry = new QueueEntry() {
            public void run() {
                runs[0]++;
            }
        };
        dispatcher.post(entry);
        Thread.sleep(60);
        assertEquals(0, runs[0]);
        dispatcher.enabled = true;
        dispatcher.ready = false;
        Thread.sleep(60);
        assertEquals(0, runs[0]);
        dispatcher.ready = true;
        Thread.sleep(60);
        assertEquals(1, runs[0]);
        // Cleared only after the checks pass; if an assertion fails first, running stays set.
        dispatcher.running = false;
    }
}
