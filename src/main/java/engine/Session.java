/*
 * current is null until a caller sets it, so getInstance can return null; each session owns its
 * own left and right Side.
 */
package engine;

/**
 * The current play session: the two sides, each with the slot entry it holds.
 */
public final class Session {

    public static Session current;
    public static boolean active;

    public final Side left = new Side();
    public final Side right = new Side();

    public static final class Side {
        public SlotEntry entry;
    }

    public static Session getInstance() {
        return current;
    }
}
