/*
 * All fields start at zero or false; finish clears only priority and leaves limit and clearFlag as
 * they were.
 */
package core;

/**
 * The drag a StateUpdater reads each tick: priority is the dragged distance, limit the far end,
 * clearFlag set when a new drag may step the cursor.
 */
public final class TickQueue {

	public boolean clearFlag;
	public int priority;
	public int limit;

	// The distance read this tick is used up.
	public final void finish() {
		priority = 0;
	}
}
