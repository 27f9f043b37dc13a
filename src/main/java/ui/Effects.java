package ui;

import javax.microedition.lcdui.game.Sprite;

public final class Effects {
	/**
	 * One static list, shared by every caller.
	 */
	private static EffectList effects = new EffectList("bgEff");

	public static void reset() {
	}

	public static void render() {
	}

	/**
	 * With an empty list the sprite stays where it is.
	 */
	public static void translate(Sprite sprite) {
		// Moves the sprite back to the origin once per listed effect.
		for (int i = 0; i < effects.size(); i++) {
			sprite.move(-sprite.getX(), -sprite.getY());
		}
	}
}
