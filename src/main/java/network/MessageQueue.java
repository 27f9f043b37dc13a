/*
 * Queues messages in a Vector and drains them to its listener. start makes one worker thread that
 * calls flush about every 10 ms while it is still the current worker; stop clears the worker, so
 * the loop ends and flush stops writing. flush takes the same lock as start and stop, so one drain
 * never overlaps another.
 */
package network;

import java.util.Vector;

/**
 * Holds the messages waiting to be written and hands them, in the order they were added, to the
 * listener on its own thread. flush writes what is queued at once, on the caller's thread.
 */
public final class MessageQueue implements Runnable {

    /**
     * Public, so messages are added to it directly; in this class only flush removes them.
     */
    public final Vector messages = new Vector();
    private final MessageListener listener;
    private Thread worker;

    public MessageQueue(MessageListener listener) {
        this.listener = listener;
    }

    public final synchronized void start() {
        // A second start while a worker is set does nothing.
        if (worker == null) {
            worker = new Thread(this);
            worker.start();
        }
    }

    // A thread left over from before a stop ends at its next turn, even after a new start.
    public final synchronized void stop() {
        worker = null;
    }

    private synchronized boolean current() {
        return worker == Thread.currentThread();
    }

    public void run() {
        // Checked under the lock on every pass, so a stop is seen on the next round.
        while (current()) {
            flush();
            try {
                // Sleeps outside the lock, so start, stop and other flush callers can get in
                // between passes.
                Thread.sleep(10);
            } catch (InterruptedException e) {
            }
        }
    }

    // Nothing is written before start, so messages sent early wait for the connection.
    public final synchronized void flush() {
        // The listener runs while the queue's lock is held, so a slow write holds up start, stop
        // and any other flush.
        while (worker != null && messages.size() > 0) {
            Message msg = (Message) messages.elementAt(0);
            messages.removeElementAt(0);
            listener.writeMessage(msg);
        }
    }
}
