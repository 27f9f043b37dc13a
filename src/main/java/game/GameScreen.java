/*
 * Gives every screen no-op paint, update, key and pointer hooks for the canvas to call. It also
 * provides a shared native text box. openTextBox sets showing to false and swaps the display to
 * the box. Its listener is handed this screen and the handler, and submit stores the typed text in
 * inputText.
 */
package game;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import coreLG.MyMidlet;

/**
 * A screen that the canvas shows: it is painted, ticked and handed the keys. A screen that does not
 * override a step does nothing on it.
 */
public class GameScreen {
    public boolean showing = true;
    public String inputText;

    public void paint(Graphics g) {
    }

    public void update() {
    }

    /** key is the keypad digit (2 up, 8 down, 4 left, 6 right, 5 fire) or -1; keyCode the raw code. */
    public void keyPressed(int key, int keyCode) {
    }

    public void keyReleased(int key) {
    }

    public void pointerPressed(int x, int y) {
    }

    /** Opens a text box with an OK and a cancel command; OK hands the typed text to submit. */
    public final TextBox openTextBox(String title, String text, Handler handler) {
        // Input is limited to 100 characters of any kind.
        TextBox box = new TextBox(title, text, 100, TextField.ANY);
        box.addCommand(new javax.microedition.lcdui.Command(Texts.confirmLabel(), javax.microedition.lcdui.Command.OK, 1));
        box.addCommand(new javax.microedition.lcdui.Command(Texts.cancelLabel(), javax.microedition.lcdui.Command.CANCEL, 2));
        box.setCommandListener(new TextBoxListener(this, box, handler, false));
        // Marks the screen as not shown while the native text box covers it.
        showing = false;
        Display.getDisplay(MyMidlet.instance).setCurrent(box);
        return box;
    }

    public void submit(String text) {
        inputText = text;
    }
}
