/*
 * The canvas run loop writes time on each tick, and pointerPressed writes pointerX and pointerY.
 */
package coreLG;

/**
 * Run state read by the sprites: the mode, the pointer and the time in milliseconds.
 */
public final class main {
    public static final int playingMode = 1;
    public static int mode;
    public static int pointerX;
    public static int pointerY;
    public static long time;
}
