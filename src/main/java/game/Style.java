/*
 * Per-instance colours, each defaulting to a Palette constant; highlight starts as Palette.button,
 * not Palette.highlight.
 */
package game;

/** The colours panels are drawn in. */
public final class Style {
    public int background = Palette.box;
    public int border = Palette.border;
    public int text = Palette.text;
    public int highlight = Palette.button;
}
