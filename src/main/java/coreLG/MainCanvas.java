/*
 * quit only clears GameCanvas.instance.running, so the run loop ends after its current pass; the
 * instance must already exist.
 */
package coreLG;

/**
 * The canvas under the name some callers use: the width, the list's scroll bar, image loading and
 * quitting of the one GameCanvas.
 */
public final class MainCanvas extends ImageLoader {
    public static int screenWidth;
    public static final ScrollBar scrollBar = new ScrollBar();

    public static void quit() {
        GameCanvas.instance.running = false;
    }
}
