/*
 * Holds two mutable static scroll offsets, both zero until something assigns them.
 */
package render;

/**
 * Where the view of the battlefield is: the camera moves it, the background follows it.
 */
public final class Viewport {
    public static int scrollX;
    public static int scrollY;
}
