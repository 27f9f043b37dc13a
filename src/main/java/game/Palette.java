/*
 * Fixed 0xRRGGBB colours that Style takes its defaults from; each is a 24-bit value for
 * Graphics.setColor.
 */
package game;

public final class Palette {
    public static final int highlight = 0xffcc00;
    public static final int box = 0x1a3350;
    public static final int border = 0x8fb8e0;
    public static final int button = 0x2f5f8f;
    public static final int text = 0xffffff;
}
