package core;

/**
 * Holds no state; constructing it only runs the Asset constructor.
 */
public final class Badge {

    public Badge() {
        // The created asset is not kept.
        new Asset("icon");
    }
}
