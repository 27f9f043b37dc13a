/*
 * Holds each key for a number of 50 ms ticks plus a margin, then waits until TrainingScreen
 * reaches the expected step with its dialog open or closed as expected. The test therefore follows
 * the running game loop's timing rather than calling handlers synchronously. Progress is kept
 * under trainarm3, set to 0 at the start and expected to be 1 at the end.
 */
package coreLG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import game.BattleScreen;
import game.Player;
import game.Storage;
import game.TrainingScreen;

/** Walks the training from the menu through every step by key presses on the running canvas. */
public class TrainingWalkTest {
    private static final int FIRE = GameCanvas.KEY_NUM5;
    private GameCanvas canvas;

    /**
     * Holds the key for ticks × 50 ms + 30 ms, so 180 ms for 3 ticks, then waits 150 ms after the
     * release.
     */
    private void press(int keyCode, int ticks) throws InterruptedException {
        canvas.keyPressed(keyCode);
        Thread.sleep(ticks * 50L + 30);
        canvas.keyReleased(keyCode);
        Thread.sleep(150);
    }

    // Waits until the training is at step, with its dialog open or not.
    private void await(int step, boolean dialog) throws InterruptedException {
        // Read once, so the battle screen must already be current when await is called.
        TrainingScreen training = ((BattleScreen) canvas.current).training;
        // Polls up to 600 × 25 ms, or 15 s, until both conditions hold together, then asserts each
        // one separately so a timeout shows which one failed.
        for (int i = 0; i < 600 && (training.currentStep != step || (GameCanvas.currentDialog != null) != dialog); i++) {
            Thread.sleep(25);
        }
        assertEquals(step, training.currentStep);
        assertEquals(dialog, GameCanvas.currentDialog != null);
    }

    @Test
    public void trainingRunsFromTheMenuToItsStoredEnd() throws Exception {
        EmulatorHost.start();
        canvas = MyMidlet.canvas;
        Storage.saveInt("trainarm3", 0);
        canvas.current = canvas.menu;
        canvas.menu.updateSelection(0, 0);
        // Three fires from the top entry of the main list lead into the battle screen, which is
        // checked next.
        press(FIRE, 1);
        press(FIRE, 1);
        press(FIRE, 1);
        assertTrue(canvas.current instanceof BattleScreen);
        await(0, true);
        press(FIRE, 1);
        await(1, true);
        press(FIRE, 1);
        // Holding 4 and then 6 for three ticks each completes step 1.
        press(GameCanvas.KEY_NUM4, 3);
        press(GameCanvas.KEY_NUM6, 3);
        await(2, true);
        press(FIRE, 1);
        await(3, true);
        press(FIRE, 1);
        // Holding 2 for three ticks completes step 3.
        press(GameCanvas.KEY_NUM2, 3);
        await(4, true);
        press(FIRE, 1);
        // A 12-tick hold of fire ends in the shot that completes step 4.
        press(FIRE, 12);
        // the shot has landed; the opponent's reply must hurt
        await(5, true);
        press(FIRE, 1);
        await(6, true);
        Player me = Player.getCurrent();
        // The opponent's reply has lowered hp, and the current value is kept to compare against
        // after healing.
        int hurt = me.hp;
        assertTrue(hurt < me.maxHp);
        press(FIRE, 1);
        // Key 1 opens the item panel, then 2 and fire use the health item, which closes the panel
        // and raises hp.
        press(GameCanvas.KEY_NUM1, 1);
        assertTrue(GameCanvas.itemPanel.active);
        press(GameCanvas.KEY_NUM2, 1);
        press(FIRE, 1);
        assertFalse(GameCanvas.itemPanel.active);
        assertTrue(me.hp > hurt);
        await(7, true);
        press(FIRE, 1);
        // Key 0 and then a three-tick hold of 6 complete step 7.
        press(GameCanvas.KEY_NUM0, 1);
        press(GameCanvas.KEY_NUM6, 3);
        await(8, true);
        press(FIRE, 1);
        await(9, true);
        // Step 9 shows two dialogs in turn, so after the first fire the step is still 9 with a
        // dialog open.
        press(FIRE, 1);
        await(9, true);
        press(FIRE, 1);
        // Step -1 with no dialog marks the end of the training.
        await(-1, false);
        assertEquals(1, Storage.loadInt("trainarm3"));
        // A new TrainingScreen also reports finished once 1 is stored.
        assertTrue(new TrainingScreen().finished);
        // Key code -7 leaves the battle and returns to the menu.
        press(-7, 1);
        assertSame(canvas.menu, canvas.current);
    }
}
