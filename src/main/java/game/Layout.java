package game;

/**
 * The placing of a screen's text.
 */
public final class Layout {
}
