/*
 * A single changeable static, starting at 1; nothing here limits its value.
 */
package game;

/**
 * The zoom of the effect images: /effect/<id>/x<zoomLevel>.png is the one loaded.
 */
public final class ScaleConfig {
	public static int zoomLevel = 1;
}
