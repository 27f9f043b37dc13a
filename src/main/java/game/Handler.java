/*
 * One callback method, finish, that an implementer supplies to act on submitted input.
 */
package game;

/** Told when a text box's input has been submitted. */
public interface Handler {
    void finish();
}
