/*
 * Declares palette operations as abstract methods with no bodies and no constants, so every
 * behavior, including whether calls must come in any order, belongs to whichever class implements
 * the interface.
 */
package PeldaDor;

public interface Palette {
    void reset();

    void setName(String name);

    void clear();

    void flush();

    void setFlag(int index, boolean flag);

    void setCount(String key, int count);

    void setLabel(int index, String label);

    void add(PaletteItem item);

    void remove(PaletteItem item);

    void select(int index);

    void apply(PaletteState state);

    void open(String path);

    void load(String path);

    void save(String path);

    void setMode(int index, byte mode);

    void copy(String source, String target, byte mode);

    void dispose();
}
