/*
 * Appends owner.target to owner.output while holding output's lock, so writers that lock the same
 * output take turns.
 */
package core;

/**
 * Puts the holder's loaded entry into its output.
 */
final class Fetcher implements Runnable {

    private final Holder owner;

    Fetcher(Holder owner) {
        this.owner = owner;
    }

    public final void run() {
        synchronized (owner.output) {
            owner.output.append(owner.target);
        }
    }
}
