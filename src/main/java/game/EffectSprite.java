package game;

import coreLG.ImageLoader;
import javax.microedition.lcdui.Image;

public final class EffectSprite {
    public int x;
    public int y;
    public int width;
    public int height;
    public boolean visible;
    public boolean looping;
    boolean finished;
    public static Image image;
    public byte frame;
    int speed;

    public EffectSprite(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        // Created only for the side effects of its constructor; the instance is not kept.
        new Effect(y, width, (byte) 1);
        // The image is static, so it loads on first construction only and every later instance
        // shares it.
        if (image == null) {
            image = ImageLoader.load("/eff/thuocno.png");
        }
    }
}
