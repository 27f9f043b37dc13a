/*
 * A shared current theme whose style starts as a new Style with the Palette defaults.
 */
package game;

/** The current look of the panels. */
public final class Theme {
    public static Theme current = new Theme();

    public Style style = new Style();
}
