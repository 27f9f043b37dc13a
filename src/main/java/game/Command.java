/*
 * Pairs a label with a listener, code and param. press forwards these to keyPress. contains tests
 * a fixed 76 by 24 area at the x and y that its user sets. paint draws that area, using the
 * confirm label when the label is empty.
 */
package game;

/**
 * A button: pressing it calls its listener's keyPress with its code and param.
 */
public final class Command {
    public static final int WIDTH = 76;
    public static final int HEIGHT = 24;

    public String label;
    public ActionListener listener;
    public int code;
    public Object param;
    public int x;
    public int y;

    public Command(String label, ActionListener listener, int code, Object param) {
        this.label = label;
        this.listener = listener;
        this.code = code;
        this.param = param;
    }

    public void press() {
        listener.keyPress(code, param);
    }

    public boolean contains(int px, int py) {
        return px >= x && px < x + WIDTH && py >= y && py < y + HEIGHT;
    }

    public void paint(Renderer surface) {
        surface.g.setColor(Palette.button);
        surface.g.fillRoundRect(x, y, WIDTH, HEIGHT, 8, 8);
        surface.g.setColor(Palette.text);
        surface.g.drawRoundRect(x, y, WIDTH, HEIGHT, 8, 8);
        TextUtil.font.drawString(surface, label.length() == 0 ? Texts.confirmLabel() : label, x + WIDTH / 2, y + (HEIGHT - TextUtil.font.height) / 2, 2);
    }
}
