/*
 * Forwards a packet in one step to Connection.send, which passes it to the SocketClient instance.
 */
package game;

import network.Connection;

// Hands the game's packets to the server connection.
public final class PacketSender {

    public static void send(final Packet packet) {
        Connection.send(packet);
    }
}
