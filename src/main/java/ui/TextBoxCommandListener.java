/*
 * Reacts to commands on a text box, handing the typed string to the host only when the command's
 * label matches the OK label.
 */
package ui;

import coreLG.Game;
import coreLG.MyMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

final class TextBoxCommandListener implements CommandListener {
	TextBoxCommandListener(Host owner, TextBox textbox) {
		this.host = owner;
		this.textBox = textbox;
	}

	public final void commandAction(Command command, Displayable d) {
		if (command.getLabel().equals(Labels.okLabel())) {
			host.acceptInput(textBox.getString());
		}
		Navigator.show(MyMidlet.mainScreen);
		Game.canvas.setFullScreenMode(true);
		// Any command, OK or not, returns to the main screen and ends here; set last, so finished
		// becomes true only after any accepted text was handed over.
		host.finished = true;
	}

	private final TextBox textBox;

	private Host host;
}
