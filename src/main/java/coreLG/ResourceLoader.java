/*
 * createImage only forwards to the inherited loadImage, so it also gives null on failure.
 */
package coreLG;

import javax.microedition.lcdui.Image;

public final class ResourceLoader extends ImageLoader {

    public static Image createImage(String path) {
        return loadImage(path);
    }
}
