/*
 * Gives several names to the same two actions: every one-argument method hands the message to
 * Connection.send, while flush and the no-argument send drain SocketClient's queue at once on the
 * calling thread.
 */
package network;

/**
 * The names the senders hand a message on by; each reaches SocketClient's queue. flush and the
 * no-argument send write what is queued now.
 */
public class Outbound {

    public static void flush() {
        SocketClient.getInstance().messageQueue.flush();
    }

    public final void send() {
        // Calls the static flush, so the result does not depend on this instance.
        flush();
    }

    public final void send(Message msg) {
        Connection.send(msg);
    }

    public final void emit(Message msg) {
        Connection.send(msg);
    }

    public final void write(Message msg) {
        Connection.send(msg);
    }

    public final void finish(Message msg) {
        Connection.send(msg);
    }
}
