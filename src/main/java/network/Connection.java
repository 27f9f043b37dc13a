/*
 * Owns one StreamConnection and closes it on request; the static send uses no instance and always
 * forwards to SocketClient.getInstance().
 */
package network;

import java.io.IOException;
import javax.microedition.io.StreamConnection;

// Holds the open socket of SocketClient, and hands messages to the client's queue.
public final class Connection {

    private final StreamConnection stream;

    public Connection(StreamConnection stream) {
        this.stream = stream;
    }

    public final void close() throws IOException {
        // Any error from closing goes to the caller.
        stream.close();
    }

    public static void send(Message msg) {
        SocketClient.getInstance().sendMessage(msg);
    }
}
