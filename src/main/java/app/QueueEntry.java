/*
 * Implementations put their work in run, which Dispatcher.dispatch calls directly.
 */
package app;

/**
 * A job queued on a Dispatcher; dispatching it runs it.
 */
public interface QueueEntry {

	void run();
}
