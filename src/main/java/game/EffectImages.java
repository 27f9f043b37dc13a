/*
 * Holds shared effect images and sprites in static fields; three images are loaded from "/eff/"
 * resources when the class is first initialized, while the others start null.
 */
package game;

import javax.microedition.lcdui.Image;

public final class EffectImages
{
	/**
	 * Starts null, since this declaration has no initializer, so it must be set before use.
	 */
	private static Image effectImage1;
	private static Image effectImage2;
	private static Image effectImage3;
	private static Image effectImage4;
	private static Image effectImage5;
	private static Image effectImage6;
	private static Image effectImage7;
	private static Image effectImage8;
	/**
	 * Loaded once during static initialization, when EffectImages is first used.
	 */
	private static Image rock1Image = coreLG.ResourceLoader.
			createImage
					("/eff/rock1.png");
	private static Image rock2Image = coreLG.ResourceLoader.
			createImage
					("/eff/rock2.png");
	/**
	 * Public, unlike the rock images, so other classes read it directly.
	 */
	public static Image starImage = coreLG.ResourceLoader.
			createImage
					("/eff/star.png");
	/**
	 * Starts null like the effect image fields.
	 */
	private static EffectSprite effectSprite1;
	private static EffectSprite effectSprite2;
	private static EffectSprite effectSprite3;
	private static EffectSprite effectSprite4;
	private static EffectSprite effectSprite5;
	private static EffectSprite effectSprite6;
	private static EffectSprite effectSprite7;
	private static EffectSprite effectSprite8;
	private static EffectSprite effectSprite9;
	private static EffectSprite effectSprite10;
}
