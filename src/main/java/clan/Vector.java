/*
 * The name goes straight to game.NamedList's constructor; no members are added.
 */
package clan;

/**
 * game.NamedList under the name clan's callers use.
 */
public final class Vector extends game.NamedList {

    public Vector(String name) {
        super(name);
    }
}
