/*
 * The two hooks a menu supplies: painting with a Graphics, and handling a key.
 */
package game;

import javax.microedition.lcdui.Graphics;

/** A menu that the canvas paints and hands the keys to. */
public interface MenuListener {
    void paint(Graphics g);

    void keyPressed(int key, int keyCode);
}
