/*
 * output is set after the Message constructor has made out, so both name one stream; release only
 * runs cleanup.
 */
package network;

import java.io.DataOutputStream;

// A Message under the names PacketWriter uses: output for the stream, release to drop it.
public class Packet extends Message {

    public final DataOutputStream output = out;

    public Packet(byte type) {
        super(type);
    }

    public final void release() {
        cleanup();
    }
}
