/*
 * Polls every ten milliseconds while the dispatcher runs and, when it is enabled and ready,
 * removes queued entries front first and passes each to its dispatch method.
 */
package app;

import java.util.Vector;

final class QueueDrainer implements Runnable {

	final Vector queue;
	private Dispatcher dispatcher;

	public QueueDrainer (Dispatcher dispatcher) {
		this.dispatcher = dispatcher;
		queue = new Vector();
	}

	public final void run() {
		while(dispatcher.running) {
			try {
				if(dispatcher.enabled) {
					if(dispatcher.ready) {
						while(queue.size() > 0) {
							QueueEntry entry = (QueueEntry)queue.elementAt(0);
							queue.removeElementAt(0);
							dispatcher.dispatch(entry);
						}
					}
				}
				try{Thread.sleep(10L);}
				catch(InterruptedException e) {}
			} catch(Exception e) {
				// Failures are printed and the loop keeps polling.
				e.printStackTrace();
			}
		}
	}
}
