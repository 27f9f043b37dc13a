/*
 * One hook, paint, for anything the canvas draws with a Graphics.
 */
package game;

import javax.microedition.lcdui.Graphics;

/**
 * Something the canvas paints.
 */
public interface Renderable {
    void paint(Graphics g);
}
