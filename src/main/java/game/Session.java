/*
 * One Session made when the class loads, holding the SocketClient instance taken at that moment;
 * getInstance always returns that same object.
 */
package game;

import network.SocketClient;

/**
 * The game's session with the server; connection is the one SocketClient.
 */
public final class Session {

    private static final Session instance = new Session();
    public final SocketClient connection = SocketClient.getInstance();

    public static Session getInstance() {
        return instance;
    }
}
