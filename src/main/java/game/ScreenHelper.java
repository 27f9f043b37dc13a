package game;

/**
 * Helps a screen lay itself out.
 */
public final class ScreenHelper {
}
