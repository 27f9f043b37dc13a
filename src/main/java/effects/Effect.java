/*
 * The name goes straight to game.NamedList's constructor; no members are added.
 */
package effects;

/**
 * game.NamedList under the name effects.Effects uses.
 */
public final class Effect extends game.NamedList {

    public Effect(String name) {
        super(name);
    }
}
