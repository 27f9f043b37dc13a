/*
 * Connects the singleton SocketClient to a loopback socket and gives the test the server's
 * streams. start accepts the connection while the client connects on another thread, writes the
 * key frame unencoded, and rethrows any connect failure. frame and decoded then undo the client's
 * rolling XOR. The key position carries across calls, so frames must be read whole and in the
 * order the client sent them, and only one server is live at a time.
 */
package network;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * The server side of a test: connects SocketClient to a local socket, sends it a session key
 * frame, then reads the client's frames and undoes the key.
 */
public final class FakeServer {

    /**
     * The last server started; the next start closes its socket.
     */
    private static FakeServer current;
    private final Socket socket;
    public final DataInputStream in;
    public final DataOutputStream out;
    private final byte[] key;
    /**
     * Index into key of the next byte to undo; it must stay in step with the client's encode
     * position.
     */
    private int pos;

    private FakeServer(Socket socket, byte[] key) throws Exception {
        this.socket = socket;
        this.key = key;
        // Reads give up after 5 seconds, so a frame that never arrives fails the test instead of
        // hanging it.
        socket.setSoTimeout(5000);
        in = new DataInputStream(socket.getInputStream());
        out = new DataOutputStream(socket.getOutputStream());
    }

    public static FakeServer start(byte[] key) throws Exception {
        final SocketClient client = SocketClient.getInstance();
        // Closing the client and emptying its queue keeps messages from an earlier test from
        // reaching this server.
        client.close();
        if (current != null) {
            current.socket.close();
        }
        client.messageQueue.messages.removeAllElements();
        // Port 0 lets the system pick a free port; a backlog of 1 is enough for the single client.
        ServerSocket listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        final int port = listener.getLocalPort();
        final Exception[] failure = new Exception[1];
        // connect runs on its own thread because it waits for the key frame, and this thread can
        // only write that frame after accept returns.
        Thread connecting = new Thread(() -> {
            try {
                client.connect("localhost", port);
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        connecting.start();
        current = new FakeServer(listener.accept(), key);
        listener.close();
        if (key != null) {
            // Key frame: type 0, a two-byte length, then the key itself, none of it encoded.
            current.out.writeByte(0);
            current.out.writeShort(key.length);
            current.out.write(key);
            current.out.flush();
        } else {
            // With no key the socket is closed at once, so the client's connect sees the stream
            // end and fails; start then rethrows that exception.
            current.socket.close();
        }
        connecting.join(5000);
        if (failure[0] != null) {
            throw failure[0];
        }
        return current;
    }

    // Reads len bytes and undoes the key's rolling XOR.
    public byte[] decoded(int len) throws Exception {
        byte[] data = new byte[len];
        in.readFully(data);
        for (int i = 0; i < len; i++) {
            // Each byte uses the next key byte and wraps around: with a 3-byte key, the fourth
            // byte is XOR-ed with key[0] again.
            data[i] ^= key[pos];
            pos = (pos + 1) % key.length;
        }
        return data;
    }

    // Reads the next frame, checks its type and returns its payload.
    public byte[] frame(int type) throws Exception {
        byte[] head = decoded(3);
        assertEquals("frame type", (byte) type, head[0]);
        // The length is bytes 1 and 2 read as an unsigned big-endian number, so 0x01 0x2c means
        // 300.
        return decoded(((head[1] & 0xff) << 8) | (head[2] & 0xff));
    }

    public static byte[] bytes(int... values) {
        byte[] data = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // Only the low 8 bits are kept, so 0xd5 and -43 give the same byte, and 300 gives 44.
            data[i] = (byte) values[i];
        }
        return data;
    }
}
