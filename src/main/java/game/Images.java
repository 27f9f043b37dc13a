/*
 * Loads the title image once, on first use of the class, through coreLG.ImageLoader.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Images {
    public static Image title = coreLG.ImageLoader.loadImage("/gui2/title.png");
}
