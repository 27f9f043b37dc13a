/*
 * A single shared flag that code sets and clears; it holds no other state.
 */
package game;

/**
 * Set when the map view must be drawn again.
 */
public final class MapView {
    public static boolean refreshPending;
}
