/*
 * Holds a rectangle's position and size in pixels, all public and changeable.
 */
package misc;

/**
 * A region of a sheet.
 */
public final class Frame {
    public int x, y, width, height;

    public Frame(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
