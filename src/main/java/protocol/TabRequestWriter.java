/*
 * Builds frames, each tagged with a one-byte opcode, writes zero to two payload bytes into the
 * frame's data, hands the frame to a shared Outbound channel and then closes it. requestTab and
 * both value senders follow send(frame) with a no-argument channel.send(), while sendTabRequest
 * and sendPageAck do not.
 */
package protocol;

import java.io.IOException;

import network.Outbound;

// Sends tab requests and single byte values as frames.
public final class TabRequestWriter {

    /**
     * One Outbound is created per writer and shared by every send method.
     */
    private final Outbound channel = new Outbound();

    public final void sendTabRequest() {
        Frame frame = null;
        try {
            frame = new Frame((byte) 0xbd);
            channel.send(frame);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            frame.close();
        }
    }

    /**
     * Unlike requestTab and the value senders, this does not call channel.send().
     */
    public final void sendPageAck() {
        Frame frame = new Frame((byte) 0xda);
        channel.send(frame);
        frame.close();
    }

    public final void requestTab(byte tab_id, byte page_id) {
        Frame frame = new Frame((byte) 0xd5);
        try {
            // The tab id is written before the page id, so the payload is those two bytes in that
            // order.
            frame.data.writeByte(tab_id);
            frame.data.writeByte(page_id);
            channel.send(frame);
            channel.send();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the frame whether or not sending threw.
            frame.close();
        }
    }

    public final void sendValue(byte value) {
        Frame frame = new Frame((byte) 0xd0);
        try {
            // Write failures are swallowed here, so the frame is still sent, possibly without its
            // payload byte.
            frame.data.writeByte(value);
        } catch (IOException e) {}
        channel.send(frame);
        channel.send();

        frame.close();
    }

    public final void sendValueWithFlag(byte value) {
        Frame frame = new Frame((byte) 0x1a);
        try {
            frame.data.writeByte(value);
            // The second byte is always 1, giving a two-byte payload of the value followed by 1.
            frame.data.writeByte(1);
        } catch (IOException e) {}
        channel.send(frame);
        channel.send();

        frame.close();
    }

}
