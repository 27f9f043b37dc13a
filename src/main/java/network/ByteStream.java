/*
 * writer is set after the Message constructor has made out, so both name one stream; close only
 * runs cleanup.
 */
package network;

import java.io.DataOutputStream;

// A Message under the names ByteSender uses: writer for the stream, close to drop it.
public final class ByteStream extends Message {

    public final DataOutputStream writer = out;

    public ByteStream(byte type) {
        super(type);
    }

    public final void close() {
        cleanup();
    }
}
