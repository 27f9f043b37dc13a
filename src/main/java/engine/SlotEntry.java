/*
 * A mutable holder whose id stays zero until it is set.
 */
package engine;

/**
 * One stored slot.
 */
public final class SlotEntry {

    public int id;
}
