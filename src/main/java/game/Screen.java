/*
 * Width and height shared by every screen, zero until set.
 */
package game;

/**
 * Base of the game's screens; width and height are the canvas size, set by the canvas.
 */
public class Screen {
    public static int width;
    public static int height;
}
