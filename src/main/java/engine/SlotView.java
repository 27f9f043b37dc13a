/*
 * getInstance creates the one view on its first call; reset sets both the first shown index and
 * the selected index back to zero.
 */
package engine;

/**
 * The shown part of the slots: the first shown and the selected one.
 */
public final class SlotView {

    private static SlotView instance;

    public int first;
    public int selected;

    public static SlotView getInstance() {
        if (instance == null) {
            instance = new SlotView();
        }
        return instance;
    }

    public void reset() {
        first = 0;
        selected = 0;
    }
}
