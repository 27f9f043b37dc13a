/*
 * Builds a TextBox with OK and Cancel commands and gives both to a TextBoxCommandListener that
 * holds this host and the box. It then shows the box through Navigator. The outcome arrives later
 * through acceptInput and the finished flag, not as a return value, and input keeps its last value
 * across boxes.
 */
package ui;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 * Asks for a line of text in a TextBox; OK hands it to acceptInput, and any command marks the host
 * finished.
 */
public class Host {
    public boolean finished;
    public String input;

    public final TextBox openTextBox(String title, String text) {
        // A MIDP TextBox throws IllegalArgumentException if the initial text is longer than the
        // 100-character maximum.
        TextBox box = new TextBox(title, text, 100, TextField.ANY);
        box.addCommand(new Command(Labels.okLabel(), Command.OK, 1));
        box.addCommand(new Command(Labels.cancelLabel(), Command.CANCEL, 2));
        box.setCommandListener(new TextBoxCommandListener(this, box));
        // Cleared before the box is shown, so a caller polling finished only sees a command from
        // this box.
        finished = false;
        Navigator.show(box);
        return box;
    }

    public void acceptInput(String text) {
        input = text;
    }
}
