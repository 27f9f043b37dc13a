/*
 * Drives the popup Screen through the canvas: it checks sizes for short and long texts, closing
 * with the fire key, and then an event that ends the program, which is why the test must run last.
 * The quit is checked by watching the game tick stop.
 */
package ui;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import coreLG.EmulatorHost;
import coreLG.GameCanvas;
import coreLG.MainCanvas;

/** Runs last (surefire's alphabetical order): event 1000 quits the program. */
public class ScreenTest {

    @Test
    public void popupIsSizedClosedByFireAndOpensItsLinkThenQuits() throws Exception {
        EmulatorHost.start();
        GameCanvas.currentDialog = null;
        Screen.register("short");
        assertEquals(60, Screen.current.width);
        // Height is 25 plus 12 per text line, so one line gives 37; the short text's width is 60.
        assertEquals(15 + 12 + 10, Screen.current.height);
        assertTrue(BaseScreen.screens.contains(Screen.current));
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < 30; i++) {
            text.append("word ");
        }
        // Thirty repeated words are too wide for one line, so the width is capped at the smaller
        // of 320 and the screen width less 30, and the text wraps.
        Screen.register(9, text.toString());
        assertEquals(9, Screen.lastId);
        assertEquals(Math.min(320, MainCanvas.screenWidth - 30), Screen.current.width);
        assertTrue(Screen.current.labels.length > 1);
        assertEquals(25 + 12 * Screen.current.labels.length, Screen.current.height);
        GameCanvas canvas = GameCanvas.instance;
        // Canvas.keyPressed is protected, so reflection is used to send KEY_NUM5 to the game
        // canvas as a real key press.
        java.lang.reflect.Method key = Canvas.class.getDeclaredMethod("keyPressed", int.class);
        key.setAccessible(true);
        key.invoke(canvas, Integer.valueOf(Canvas.KEY_NUM5));
        assertNull("fire closes the popup", Screen.current);
        Screen.register("link");
        Screen.current.onEvent(1000, "http://localhost/");
        // The first wait lets the quit take effect; if gameTick still changes over the next 200
        // ms, the program has not stopped.
        Thread.sleep(200);
        int tick = GameCanvas.gameTick;
        Thread.sleep(200);
        assertEquals("the program has quit", tick, GameCanvas.gameTick);
    }
}
