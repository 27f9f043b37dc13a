/*
 * Builds one outgoing message in memory: the constructor pairs a byte buffer with a data stream
 * over it, the sender writes the payload through out, and cleanup then closes the stream. The type
 * byte is kept in its own field, not in buffer.
 */
package network;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One outgoing message: its type byte and the payload written through out into buffer.
 * SocketClient writes it as a frame once it is taken from the message queue.
 */
public class Message {

    public byte type;
    public ByteArrayOutputStream buffer;
    public DataOutputStream out;

    public Message(byte type) {
        this.type = type;
        buffer = new ByteArrayOutputStream();
        // DataOutputStream writes big-endian, so writeShort(1) adds the bytes 0x00 then 0x01 to
        // buffer.
        out = new DataOutputStream(buffer);
    }

    // Called by the senders after handing the message on: closes the payload stream. The bytes
    // stay readable in buffer, since the queue may write the frame after this call.
    public void cleanup() {
        try {
            out.close();
        } catch (IOException e) {
            // A failure is printed and not rethrown, so the caller carries on.
            e.printStackTrace();
        }
    }
}
