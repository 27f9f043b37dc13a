/*
 * Keeps a screen mode and shows alerts: showAlert opens a dialog whose unlabeled command carries
 * the code back to keyPress here, and keyPress only closes the dialog.
 */
package game;

import coreLG.GameCanvas;

/**
 * A game screen with a mode and an alert: the alert is a message box whose button closes it.
 */
public class BaseScreen extends GameScreen implements ActionListener {
    public byte mode;
    public String alertText = "";

    public void changeMode(byte mode) {
        this.mode = mode;
    }

    public void showAlert(int code, String text) {
        GameCanvas.showDialog(text, new Command("", this, code, null));
    }

    public void keyPress(int keycode, Object param) {
        GameCanvas.currentDialog = null;
    }
}
