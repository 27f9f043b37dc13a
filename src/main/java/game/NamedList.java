/*
 * A Vector subclass with one extra public name field, set by the constructor and otherwise left
 * alone by this class.
 */
package game;

import java.util.Vector;

/**
 * A Vector that carries a name, the list counterpart of effects.NamedHashtable. The other named
 * lists (clan.Vector, game.EffectData, ui.EffectList, effects.Effect) are this class under
 * their callers' names.
 */
public class NamedList extends Vector {

	public String name;

	public NamedList(String name) {
		this.name = name;
	}
}
