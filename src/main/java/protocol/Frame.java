/*
 * data is set after the Message constructor, so it is the same stream as out; close only runs
 * cleanup.
 */
package protocol;

import java.io.DataOutputStream;

import network.Message;

// A Message under the names TabRequestWriter uses: data for the stream, close to drop it.
public final class Frame extends Message {

    public final DataOutputStream data = out;

    public Frame(byte type) {
        super(type);
    }

    public final void close() {
        cleanup();
    }
}
