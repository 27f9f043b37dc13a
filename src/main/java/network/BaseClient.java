/*
 * An abstract client whose subclasses supply all three calls: connect opens a link to a host and
 * port, sendMessage passes a message on, and close ends the link.
 */
package network;

import java.io.IOException;

// What a client connection to the game server offers; SocketClient is the one in use.
public abstract class BaseClient {

    public abstract void connect(String host, int port) throws IOException;

    public abstract void sendMessage(Message msg);

    public abstract void close();
}
