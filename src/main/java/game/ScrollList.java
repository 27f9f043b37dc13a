/*
 * Holds the geometry and scroll state of a row list; select scrolls the chosen row into view, and
 * rowAt maps a point to a row using the same scrollOffset.
 */
package game;

/**
 * A list of equal rows inside a box: scrollOffset (pixels, 0 to maxScroll) is how far it is
 * scrolled, selectedIndex the chosen row.
 */
public final class ScrollList {
    public int x;
    public int y;
    public int width;
    public int height;
    public int rowHeight;
    public boolean enabled;
    public int scrollStep;
    public int maxScroll;
    public int position;
    public int selectedIndex;
    public int scrollOffset;

    /** Selects row index and scrolls just far enough that it shows. */
    public void select(int index) {
        selectedIndex = index;
        int top = index * rowHeight;
        if (top < scrollOffset) {
            // A row above the view is scrolled to the top.
            scrollOffset = top;
        } else if (top + rowHeight > scrollOffset + height) {
            // Example: rowHeight 20, height 60, offset 0, index 4: top 80 and bottom 100 pass 60,
            // so the offset becomes 40 and rows 2 to 4 show.
            scrollOffset = top + rowHeight - height;
        }
        // The clamp keeps the offset within 0 to maxScroll even when the row math goes past it.
        scrollOffset = Math.max(0, Math.min(maxScroll, scrollOffset));
        position = scrollOffset;
    }

    /** The row under the point, or -1. */
    public int rowAt(int px, int py) {
        if (!enabled || px < x || px >= x + width || py < y || py >= y + height) {
            return -1;
        }
        // Example: y 100, offset 40, rowHeight 20, py 115 gives (15 + 40) / 20 = 2; the result can
        // pass the last row's index when the rows do not fill the box.
        return (py - y + scrollOffset) / rowHeight;
    }
}
