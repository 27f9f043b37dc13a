/*
 * All image loading goes through loadImage, which wraps Image.createImage; load is the same call
 * under another name. getStream opens a resource relative to this class, so a path that starts
 * with / is resolved from the resource root, and a missing resource gives null.
 */
package coreLG;

import java.io.InputStream;

import javax.microedition.lcdui.Image;

/**
 * The one image loader; the other loader names call it.
 */
public class ImageLoader {

    /**
     * A missing or unreadable file prints a line and gives null.
     */
    public static Image loadImage(String path) {
        try {
            return Image.createImage(path);
        } catch (Exception e) {
            System.out.println("Image not loaded: " + path);
            return null;
        }
    }

    public static Image load(String path) {
        return loadImage(path);
    }

    public static InputStream getStream(String path) {
        return ImageLoader.class.getResourceAsStream(path);
    }
}
