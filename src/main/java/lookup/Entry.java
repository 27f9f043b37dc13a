/*
 * Wraps one changeable int value, set by the constructor.
 */
package lookup;

/**
 * One saved entry of ValueLookup.
 */
public final class Entry {

    public int value;

    public Entry(int value) {
        this.value = value;
    }
}
