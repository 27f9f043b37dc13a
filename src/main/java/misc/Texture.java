/*
 * Holds one Image reference for an item sheet.
 */
package misc;

import javax.microedition.lcdui.Image;

/**
 * An item's sheet.
 */
public final class Texture {
    public Image image;
}
