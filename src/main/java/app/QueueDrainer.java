package app;

import java.util.Vector;

final class QueueDrainer implements Runnable {

	final Vector queue;
	private Dispatcher source;

	public QueueDrainer (Dispatcher source) {
		this.source = source;
		queue = new Vector();
	}

	/**
	 * Polls every 10 ms while running; entries drain only when enabled and ready.
	 */
	public final void run() {
		while(source.running) {
			try {
				if(source.enabled) {
					if(source.ready) {
						while(queue.size() > 0) {
							QueueEntry o = (QueueEntry)queue.elementAt(0);
							// Removed before dispatch, so an entry whose dispatch throws is
							// dropped.
							queue.removeElementAt(0);
							source.dispatch(o);
						}
					}
				}
				try{Thread.sleep(10L);}
				catch(InterruptedException e) {}
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
	}
}
