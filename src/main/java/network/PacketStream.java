/*
 * Adds no members to Message; the payload is written through the inherited out.
 */
package network;

// A Message under the name PacketWriter uses; its stream is out.
public final class PacketStream extends Message {

    public PacketStream(byte type) {
        super(type);
    }
}
