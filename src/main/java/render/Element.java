/*
 * Creates one battle effect at a position and picks its image by type. The constructor first asks
 * EffectImageLoader to load that type's image and then reads the matching static image, so the
 * load has to come before imageOf. When an image exists, a FrameSprite is made with square frames
 * as wide as the image. Types without an image here keep a null image and sprite.
 */
package render;

import effect.EffectImageLoader;
import game.FrameSprite;
import javax.microedition.lcdui.Image;

/**
 * One effect of the battle, painted by ElementPainter according to its type. Making one loads the
 * image of its type once; a typed image holds square frames one above the other.
 */
public final class Element {
    // Drawn by type 20.
    public static Image defaultImage = game.EffectImages.starImage;

    public byte type;
    public int x, y;
    public int frame;
    public Image image;
    public FrameSprite sprite;
    // A beam (type 16) runs from (startX, startY) to (x, y) and narrows as it is painted.
    public boolean active;
    public int beamWidth;
    public int startX, startY;
    public int team;

    public Element(byte type, int x, int y) {
        this.type = type;
        this.x = x;
        this.y = y;
        // Must run before imageOf, which only reads the loader's static image fields.
        EffectImageLoader.loadEffectImage(type);
        image = imageOf(type);
        if (image != null) {
            // The frames are square, width by width: a 32 x 128 image holds 4 frames of 32.
            sprite = new FrameSprite(image, image.getWidth(), image.getWidth());
        }
    }

    private static Image imageOf(byte type) {
        switch (type) {
            case 0: return EffectImageLoader.smokeImage;
            case 1: return EffectImageLoader.blackSmokeImage;
            case 7: return EffectImageLoader.blueSmokeImage;
            case 8: return EffectImageLoader.longgaImage;
            case 9: return EffectImageLoader.chuotBayImage;
            case 10: return EffectImageLoader.gatruilongImage;
            case 11: return EffectImageLoader.waterImage;
            case 12: return EffectImageLoader.lacayImage;
            case 13: return EffectImageLoader.blueSmoke2Image;
            case 14: return EffectImageLoader.lacay2Image;
            case 15: return EffectImageLoader.khoiImage;
            case 17: return EffectImageLoader.batImage;
            case 19: return EffectImageLoader.smoke2Image;
            case 21: return EffectImageLoader.smokeFireImage;
            case 22: return EffectImageLoader.locXoay2Image;
            // Types 2 to 6, 16, 18, 20 and any other value get no image here; type 20 is drawn
            // with defaultImage instead.
            default: return null;
        }
    }
}
