/*
 * Mutable statics that GameCanvas writes in its constructor and in setSize.
 */
package coreLG;

/**
 * Screen size and touch flag, set by the canvas.
 */
public final class display {
    public static int screenWidth;
    public static int screenHeight;
    public static boolean touchEnabled;
}
