/*
 * The image is loaded once, in the constructor, and is null when loading fails.
 */
package core;

import javax.microedition.lcdui.Image;

/**
 * An image loaded by name from /name.png.
 */
public final class Asset {

    public final Image image;

    public Asset(String name) {
        image = coreLG.ImageLoader.loadImage("/" + name + ".png");
    }
}
