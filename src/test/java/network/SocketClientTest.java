/*
 * Checks that SocketClient encodes outgoing frames and decodes incoming ones with the same rolling
 * session key, and that connect fails when the server closes without sending a key.
 */
package network;

import static network.FakeServer.bytes;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.IOException;
import org.junit.Test;

public class SocketClientTest {

    @Test
    public void framesAreEncodedWithTheRollingKeyBothWays() throws Exception {
        FakeServer server = FakeServer.start(bytes(0x11, 0x22, 0x33));
        SocketClient client = SocketClient.getInstance();
        Message msg = new Message((byte) 7);
        msg.out.writeShort(0x0102);
        msg.out.writeByte(3);
        client.sendMessage(msg);
        // Outbound.flush pushes the queued message to the socket, so the raw read below does not
        // time out.
        Outbound.flush();
        byte[] raw = new byte[6];
        server.in.readFully(raw);
        // 07 00 03 01 02 03, each XOR-ed with the key from its start, wrapping after 3 bytes.
        assertArrayEquals(bytes(0x16, 0x22, 0x30, 0x10, 0x20, 0x30), raw);

        int before = client.bytesReceived;
        // With key 11 22 33 these decode to 05 00 01 09: type 5, length 1, payload 9. The fourth
        // byte wraps back to key byte 0x11.
        server.out.write(bytes(0x14, 0x22, 0x32, 0x11 ^ 9));
        server.out.flush();
        // The reader runs on its own thread, so the test polls for up to about a second.
        for (int i = 0; i < 100 && client.bytesReceived == before; i++) {
            Thread.sleep(10);
        }
        assertEquals(before + 4, client.bytesReceived);
        // The reader's decode position has moved past the frame: the next key byte is 0x22.
        assertEquals((byte) 0x22 ^ 5, client.decodeByte((byte) 5));
    }

    @Test
    public void connectFailsWhenNoKeyArrives() throws Exception {
        try {
            // fail throws an AssertionError, which the IOException catch does not catch, so the
            // test fails if start returns.
            FakeServer.start(null);
            fail("connect returned without a session key");
        } catch (IOException expected) {
        }
    }
}
