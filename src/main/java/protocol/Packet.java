/*
 * Adds flush, which only runs cleanup; it sends nothing to the connection.
 */
package protocol;

import network.Message;

/**
 * A Message under the names CommandSender uses: out for the stream, flush to drop it.
 */
public final class Packet extends Message {

    public Packet(final byte type) {
        super(type);
    }

    public final void flush() {
        cleanup();
    }
}
