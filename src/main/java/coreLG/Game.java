/*
 * canvas is a plain static field that MyMidlet.startApp sets; it is null until then.
 */
package coreLG;

import javax.microedition.lcdui.Canvas;

/**
 * The canvas under the name some callers use: GameCanvas is a Game, and canvas is the one instance.
 */
public abstract class Game extends Canvas {
    public static Game canvas;
}
