/*
 * GameCanvas.setSize writes the canvas width to first and the height to second.
 */
package coreLG;

public final class slot {
    public static int first;
    public static int second;
}
