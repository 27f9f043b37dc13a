/*
 * Only MyMidlet.MESSAGE has an effect: it sets the canvas as the current display. Any other value
 * does nothing.
 */
package game;

import javax.microedition.lcdui.Display;

import coreLG.GameCanvas;
import coreLG.MyMidlet;

/** Hands a message to the midlet; MyMidlet.MESSAGE brings the game canvas back. */
public final class Dispatcher {
    public static void send(int message) {
        if (message == MyMidlet.MESSAGE) {
            Display.getDisplay(MyMidlet.instance).setCurrent(GameCanvas.instance);
        }
    }
}
