/*
 * clearAll is the single call that resets an implementation.
 */
package engine;

/**
 * A part that can be put back into its starting state.
 */
public interface Lifecycle {

    void clearAll();
}
