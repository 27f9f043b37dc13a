/*
 * Passes its name straight to game.NamedList and adds no members of its own.
 */
package ui;

/**
 * game.NamedList under the name ui.Effects uses.
 */
public final class EffectList extends game.NamedList {

	public EffectList(String name) {
		super(name);
	}
}
