/*
 * getInstance creates the one cache on its first call and returns the same cache afterwards;
 * entries live in the inherited Hashtable.
 */
package engine;

/**
 * Slots kept by id, made when first asked for.
 */
public final class SlotCache extends java.util.Hashtable {

    private static SlotCache instance;

    public static SlotCache getInstance() {
        if (instance == null) {
            instance = new SlotCache();
        }
        return instance;
    }
}
