/*
 * Handles commands from a text-entry box. On the confirm command, it passes the entered text to
 * the game screen and calls the optional handler's finish. Unless it was built to keep the current
 * display, it then sends a message, switches the game canvas to full-screen mode and marks the
 * screen as showing.
 */
package game;

import coreLG.GameCanvas;
import coreLG.MyMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

final class TextBoxListener implements CommandListener {
    private GameScreen screen;
    private final TextBox textBox;
    private final Handler handler;
    private final boolean keepCurrent;

    TextBoxListener(GameScreen screen, TextBox textBox, Handler handler, boolean keepCurrent) {
        this.screen = screen;
        this.textBox = textBox;
        this.handler = handler;
        this.keepCurrent = keepCurrent;
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Only the confirm command submits text; any other command skips this block but still runs
        // the return step below.
        if (command.getLabel().equals(Texts.confirmLabel())) {
            this.screen.submit(this.textBox.getString());
            // The handler is optional and may be null.
            if (this.handler != null) {
                this.handler.finish();
            }
        }

        // Unless asked to stay, go back to the full-screen game canvas
        if (!this.keepCurrent) {
            Dispatcher.send(MyMidlet.MESSAGE);
            GameCanvas.instance.setFullScreenMode(true);
            this.screen.showing = true;
        }

    }
}
