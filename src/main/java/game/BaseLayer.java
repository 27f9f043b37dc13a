/*
 * Paints the left, centre and right buttons in that order and skips empty ones; press and
 * pointerPressed each fire at most one button.
 */
package game;

/**
 * A layer over the screen with up to three buttons.
 */
public class BaseLayer {
    public Command leftButton;
    public Command centerButton;
    public Command rightButton;
    public boolean busy;

    public void paint(Surface surface) {
        if (leftButton != null) {
            leftButton.paint(surface);
        }
        if (centerButton != null) {
            centerButton.paint(surface);
        }
        if (rightButton != null) {
            rightButton.paint(surface);
        }
    }

    public void reset() {
        // After reset the layer paints nothing and ignores presses until buttons are set again.
        leftButton = centerButton = rightButton = null;
    }

    /** The fire key presses the centre button, else the left, else the right one. */
    public final void press() {
        Command button = centerButton != null ? centerButton : leftButton != null ? leftButton : rightButton;
        if (button != null) {
            button.press();
        }
    }

    public final void pointerPressed(int x, int y) {
        // Buttons are tried left, centre, right, and the first that contains the point is pressed,
        // so where two overlap the earlier one wins.
        Command[] buttons = {leftButton, centerButton, rightButton};
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i] != null && buttons[i].contains(x, y)) {
                buttons[i].press();
                return;
            }
        }
    }
}
