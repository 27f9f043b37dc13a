/*
 * Implementations advance their state by one step in updateState, once per tick.
 */
package core;

/**
 * Stepped once a tick.
 */
public interface TickListener {

	void updateState();
}
