/*
 * start launches the drainer thread at most once while running is set; post appends to the
 * drainer's queue from any thread, and dispatch runs each entry on the drainer's thread. The flags
 * are volatile so changes made by other threads reach the drainer.
 */
package app;

/**
 * Owns the QueueDrainer: start runs it on its own thread, post queues an entry, and the drainer
 * hands each entry to dispatch while the dispatcher is enabled and ready.
 */
public final class Dispatcher {

	public volatile boolean running;
	public volatile boolean enabled = true;
	public volatile boolean ready = true;
	private final QueueDrainer drainer = new QueueDrainer(this);

	public final void start() {
		if (!running) {
			running = true;
			new Thread(drainer).start();
		}
	}

	public final void post(QueueEntry entry) {
		drainer.queue.addElement(entry);
	}

	final void dispatch(QueueEntry entry) {
		entry.run();
	}
}
