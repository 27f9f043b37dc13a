/*
 * Swaps System.out for an in-memory stream, starts ControlHost's thread, waits for it, and
 * searches the captured text for its signature line.
 */
package app.control;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ControlHostTest {

    @Test
    public void theTaskLogsItsLine() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        System.setOut(new PrintStream(seen));
        try {
            // join waits until the thread ends, so nothing it prints arrives after System.out is
            // restored.
            new ControlHost().start().join();
        } finally {
            // Restored in finally, so a failing start cannot leave later tests writing into the
            // buffer.
            System.setOut(out);
        }
        assertTrue(seen.toString().contains("Made by sampleuser"));
    }
}
