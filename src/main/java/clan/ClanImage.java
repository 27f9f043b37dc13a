/*
 * Pairs a numeric id with an image and a SpriteSheet built from that image at construction.
 */
package clan;

import javax.microedition.lcdui.Image;

public final class ClanImage {

    public int id;
    public Image image;
    public SpriteSheet sprite;


    public ClanImage(int id, Image image) {
        this.id = id;
        this.image = image;
        sprite = new SpriteSheet(image, 7, 7);
    }
}
