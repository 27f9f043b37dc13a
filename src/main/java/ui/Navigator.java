/*
 * Shows a screen on the display of MyMidlet.instance, so that MIDlet must already be set before
 * show is called.
 */
package ui;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import coreLG.MyMidlet;

public final class Navigator {
    public static void show(Displayable screen) {
        Display.getDisplay(MyMidlet.instance).setCurrent(screen);
    }
}
