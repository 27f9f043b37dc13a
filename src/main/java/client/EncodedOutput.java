/*
 * data is read from the inherited out field as the object is built, after Message's constructor
 * has run, and flush only calls the inherited cleanup.
 */
package client;

import java.io.DataOutputStream;

import network.Message;

// A Message under the names RequestRegisterSender uses: data for the stream, flush to drop it.
public final class EncodedOutput extends Message {
    public final DataOutputStream data = out;

    public EncodedOutput(byte type) {
        super(type);
    }

    public final void flush() {
        cleanup();
    }
}
