/*
 * Adds add, which stores a value under a key through the inherited put.
 */
package items;

/**
 * effects.NamedHashtable under the name ItemTemplates uses.
 */
public final class Template extends effects.NamedHashtable {

    public Template(String name) {
        super(name);
    }

    public void add(String key, Object value) {
        put(key, value);
    }
}
