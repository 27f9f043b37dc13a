/*
 * The image and frame size go straight to game.FrameSprite's constructor; nothing else is added.
 */
package clan;

import javax.microedition.lcdui.Image;

/**
 * game.FrameSprite under the name ClanImage uses.
 */
public final class SpriteSheet extends game.FrameSprite {

    public SpriteSheet(Image image, int frameWidth, int frameHeight) {
        super(image, frameWidth, frameHeight);
    }
}
