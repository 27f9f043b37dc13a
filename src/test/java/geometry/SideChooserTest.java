/*
 * Checks which side pickSide chooses between two points, and how SideChooser counts failures and
 * cycles as advance is called.
 */
package geometry;

import static org.junit.Assert.*;

import org.junit.Test;

public class SideChooserTest {

    @Test
    public void pickSideFollowsTheLongerAxis() {
        // From (0,0) to (5,-3) the x change is longer and gives 1; a 3-and-3 tie gives 2; (-5,1)
        // gives 0; no movement at all gives 3.
        assertEquals(1, SideChooser.pickSide(0, 0, 5, -3));
        assertEquals(2, SideChooser.pickSide(0, 0, 3, -3));
        assertEquals(0, SideChooser.pickSide(0, 0, -5, 1));
        assertEquals(3, SideChooser.pickSide(0, 0, 0, 0));
    }

    @Test
    public void everySecondFailureIsACycleUntilComplete() {
        final boolean[] complete = {false};
        SideChooser chooser = new SideChooser();
        // The status reads the array, so the test can mark it complete between calls.
        chooser.status = new Status() {
            public boolean isComplete() {
                return complete[0];
            }
        };
        chooser.advance();
        assertEquals(1, chooser.failures);
        chooser.advance();
        assertEquals(0, chooser.failures);
        assertEquals(1, chooser.cycles);
        // Once the status is complete, advance leaves both counters as they were.
        complete[0] = true;
        chooser.advance();
        assertEquals(0, chooser.failures);
        assertEquals(1, chooser.cycles);
    }
}
