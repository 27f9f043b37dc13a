package client;

import network.Outbound;

/**
 * Hands packets to the server connection (SocketClient's queue) through send, or write.
 */
public final class PacketSender extends Outbound {
}
