/*
 * The name goes straight to effects.NamedHashtable; load empties the table through the inherited
 * clear, so nothing kept before survives it.
 */
package clan;

/**
 * effects.NamedHashtable under the name clan's callers use: images kept by id.
 */
public final class NamedGroup extends effects.NamedHashtable {

    public NamedGroup(String name) {
        super(name);
    }

    /**
     * Starts the table afresh, so images kept under an id are loaded again when next asked for.
     */
    public void load() {
        clear();
    }
}
