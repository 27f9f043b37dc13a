/*
 * Only passes its name to NamedList, adding no state or behavior.
 */
package game;

/**
 * NamedList under the name EffectCache uses.
 */
public final class EffectData extends NamedList {

	public EffectData(String name) {
		super(name);
	}
}
