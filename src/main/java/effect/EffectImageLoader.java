/*
 * Loads effect sprite images from /eff/ resources into public static fields, keyed by a byte
 * effect type code. A caller passes a type to loadEffectImage and then reads the matching field.
 * Each field is loaded only while it is still null, so later calls for the same type do nothing.
 */
package effect;

public final class EffectImageLoader {

    /**
     * Shared global cache: null means not yet loaded. Because the fields are public and non-final,
     * other code can read them directly or reset them to null to force a reload.
     */
    public static javax.microedition.lcdui.Image smokeImage, blackSmokeImage, blueSmokeImage,
            longgaImage, chuotBayImage, gatruilongImage, waterImage, lacayImage, blueSmoke2Image,
            lacay2Image, khoiImage, batImage, smoke2Image, smokeFireImage, locXoay2Image;

    // Loads the image for the given effect type once, on first use.
    public static void loadEffectImage(byte effectType) {
        // Codes 2 to 6, 16, 18 and 20 match no case, nor does any value outside them. For example,
        // type 16 returns with every field unchanged.
        switch (effectType) {
            case 0:
                // The null check stops a second call for type 0 from reloading. If the loader
                // yields null, the field stays null and the next call tries again.
                if (smokeImage == null) {
                    smokeImage = coreLG.ImageUtil.loadImage("/eff/smoke.png");
                }
                // Every case ends in break, so one call loads at most one image.
                break;
            case 1:
                if (blackSmokeImage == null) {
                    blackSmokeImage = coreLG.ImageUtil.loadImage("/eff/blacksmoke.png");
                }
                break;
            case 7:
                if (blueSmokeImage == null) {
                    blueSmokeImage = coreLG.ImageUtil.loadImage("/eff/blueSmoke.png");
                }
                break;
            case 8:
                if (longgaImage == null) {
                    longgaImage = coreLG.ImageUtil.loadImage("/eff/longga.png");
                }
                break;
            case 9:
                if (chuotBayImage == null) {
                    chuotBayImage = coreLG.ImageUtil.loadImage("/eff/chuotbay.png");
                }
                break;
            case 10:
                if (gatruilongImage == null) {
                    gatruilongImage = coreLG.ImageUtil.loadImage("/eff/gatruilong.png");
                }
                break;
            case 11:
                if (waterImage == null) {
                    waterImage = coreLG.ImageUtil.loadImage("/eff/water.png");
                }
                break;
            case 12:
                if (lacayImage == null) {
                    lacayImage = coreLG.ImageUtil.loadImage("/eff/lacay.png");
                }
                break;
            case 13:
                if (blueSmoke2Image == null) {
                    blueSmoke2Image = coreLG.ImageUtil.loadImage("/eff/blueSmoke2.png");
                }
                break;
            case 14:
                if (lacay2Image == null) {
                    lacay2Image = coreLG.ImageUtil.loadImage("/eff/lacay2.png");
                }
                break;
            case 15:
                if (khoiImage == null) {
                    khoiImage = coreLG.ImageUtil.loadImage("/eff/khoi.png");
                }
                break;
            case 17:
                if (batImage == null) {
                    batImage = coreLG.ImageUtil.loadImage("/eff/bat.png");
                }
                break;
            case 19:
                if (smoke2Image == null) {
                    smoke2Image = coreLG.ImageUtil.loadImage("/eff/smoke2.png");
                }
                break;
            case 21:
                if (smokeFireImage == null) {
                    smokeFireImage = coreLG.ImageUtil.loadImage("/eff/smokeFire.png");
                }
                break;
            case 22:
                // Code 22 is the highest handled value, so any negative byte loads nothing.
                if (locXoay2Image == null) {
                    locXoay2Image = coreLG.ImageUtil.loadImage("/eff/locxoay2.png");
                }
                break;
        }
    }

}
