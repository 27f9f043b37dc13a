/*
 * Exercises battle rules on the test thread. setUp boots the emulator, makes the menu current,
 * waits 100 ms, then starts a new battle. The tests step Battle.update by hand with iteration
 * caps, fire from the player and from the battle screen, and use the item panel's health item
 * until ItemStore has none left.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import coreLG.GameCanvas;

public class BattleRulesTest {

    @Before
    public void setUp() throws InterruptedException {
        coreLG.EmulatorHost.start();
        // the canvas ticks no battle while these do
        GameCanvas.instance.current = GameCanvas.instance.menu;
        // Gives a tick that is already running time to finish before the battle is replaced.
        Thread.sleep(100);
        Battle.start(1, true);
    }

    @Test
    public void landingSetsTheEventAndTheOpponentsReplyHurts() {
        Player me = Player.getCurrent();
        TrainingScreen.eventTriggered = false;
        // A fixed force makes every run fire the same shot.
        me.force = 40;
        Battle.fire(me);
        // At most 2000 updates for the shot to finish, which is when Battle.shot becomes null.
        for (int i = 0; i < 2000 && Battle.shot != null; i++) {
            Battle.update();
        }
        assertTrue(TrainingScreen.eventTriggered);
        // Keeps updating until the opponent's reply lowers hp, again capped at 2000 updates.
        for (int i = 0; i < 2000 && me.hp == me.maxHp; i++) {
            Battle.update();
        }
        assertTrue(me.hp < me.maxHp);
        // both have fired once: the turn comes back to the player
        for (int i = 0; i < 100 && Battle.currentPlayer != me; i++) {
            Battle.update();
        }
        assertSame(me, Battle.currentPlayer);
    }

    @Test
    public void fireStartsNoShotFromTheFreeCamera() {
        // The first 0 switches on the free camera, so fire starts no shot. After a second 0, fire
        // does start one.
        BattleScreen screen = new BattleScreen(1);
        screen.keyPressed(0, 0);
        screen.keyPressed(5, 0);
        screen.keyReleased(5);
        assertNull(Battle.shot);
        screen.keyPressed(0, 0);
        screen.keyPressed(5, 0);
        screen.keyReleased(5);
        assertNotNull(Battle.shot);
    }

    @Test
    public void healthItemHealsAndClosesThePanelUntilNoneIsLeft() {
        Player me = Player.getCurrent();
        StateUpdater panel = GameCanvas.itemPanel;
        // After reset there are exactly three health items. Each use heals by HEALTH_AMOUNT and
        // closes the panel.
        ItemStore.reset();
        for (int used = 0; used < 3; used++) {
            me.hp = 10;
            panel.init();
            panel.keyPressed(2);
            panel.keyPressed(5);
            assertFalse(panel.active);
            assertEquals(10 + ItemStore.HEALTH_AMOUNT, me.hp);
        }
        // The fourth use finds none, so the panel stays open and hp stays 10.
        me.hp = 10;
        panel.init();
        panel.keyPressed(2);
        panel.keyPressed(5);
        assertTrue(panel.active);
        assertEquals(10, me.hp);
        // Closed here because a failed use leaves the panel open, which would affect later tests.
        panel.close();
    }
}
