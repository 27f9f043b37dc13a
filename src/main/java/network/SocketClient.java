/*
 * Maintains one framed client socket session: connect opens the streams, starts a reader thread
 * and blocks until that thread has taken the first incoming frame's payload as the XOR key, then
 * starts the message queue. Outgoing messages go through sendMessage into the queue's list, while
 * writeMessage writes a frame under the instance lock and advances encodePos. Incoming frames
 * advance decodePos. close stops the queue and cleanup clears the key, both key positions and the
 * flags, so a later connect begins again from an unencoded key frame at key index zero.
 */
package network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
 * Singleton client connection to the server. Outgoing messages are queued through the
 * message queue and written as a type byte, a two-byte length and the payload. When
 * encryption is enabled every written byte is XOR-ed with a rolling position in the key,
 * and incoming bytes are decoded the same way with a separate key position.
 */
public final class SocketClient extends BaseClient implements MessageListener {

    private static SocketClient instance = new SocketClient();
    public static boolean verbose;
    public BaseServer server;
    public DataOutputStream out;
    public DataInputStream in;
    public final MessageQueue messageQueue;
    public Connection socket;
    public int bytesSent;
    public int bytesReceived;
    /**
     * Stays null until the reader receives the first frame; connect polls it to decide whether the
     * handshake succeeded.
     */
    public byte[] key;
    public boolean readerActive;
    public boolean writerActive;
    public String host = "";
    Thread workerThread;
    public Thread thread;
    boolean streamsOpen;
    boolean running;
    boolean encryptionEnabled;
    boolean connected;
    boolean alive;
    int position = 0;
    boolean pendingClose;
    /**
     * Read and write use separate indexes so interleaved sending and receiving do not disturb each
     * other's place in the key.
     */
    private byte decodePos;
    private byte encodePos;

    public SocketClient() {
        // The queue receives this client as its listener.
        this.messageQueue = new MessageQueue(this);
        running = true;
        connected = true;
        key = null;
        alive = true;
    }

    public static SocketClient getInstance() {
        return instance;
    }

    // Opens the socket, starts the reader and waits for the session key in the first frame; the
    // writer starts after it, so every frame sent is encoded.
    public final void connect(String host, int port) throws IOException {
        this.host = host;
        StreamConnection conn = (StreamConnection) Connector.open(new StringBuffer("socket://")
                .append(host).append(':').append(port).toString());
        socket = new Connection(conn);
        out = conn.openDataOutputStream();
        in = conn.openDataInputStream();
        streamsOpen = true;
        readerActive = true;
        // Captured locally so the reader keeps the stream it was started with even after cleanup
        // sets the field to null.
        final DataInputStream stream = in;
        thread = new Thread(new Runnable() {
            public void run() {
                readFrames(stream);
            }
        });
        thread.start();
        synchronized (this) {
            // Interruptions are ignored. The loop ends only when a key arrives or the reader has
            // stopped, and the reader calls notifyAll in both cases.
            while (key == null && readerActive) {
                try {
                    wait();
                } catch (InterruptedException e) {
                }
            }
        }
        if (key == null) {
            close();
            // The socket is already closed here, so a failed handshake leaves no open streams
            // behind.
            throw new IOException("no session key from ".concat(host));
        }
        writerActive = true;
        messageQueue.start();
    }

    // Reads frames until the socket closes: the first one holds the key, later ones are decoded
    // and counted.
    private void readFrames(DataInputStream in) {
        try {
            while (readerActive) {
                byte type = in.readByte();
                byte lengthHigh = in.readByte();
                byte lengthLow = in.readByte();
                if (encryptionEnabled) {
                    type = decodeByte(type);
                    lengthHigh = decodeByte(lengthHigh);
                    lengthLow = decodeByte(lengthLow);
                }
                // Masking keeps bytes at or above 0x80 from sign-extending: high 0x01 and low 0x2C
                // give a length of 256 + 44 = 300.
                byte[] data = new byte[((lengthHigh & 0xff) << 8) | (lengthLow & 0xff)];
                in.readFully(data);
                bytesReceived += 3 + data.length;
                if (encryptionEnabled) {
                    for (int j = 0; j < data.length; j++)
                        data[j] = decodeByte(data[j]);
                } else {
                    // Encryption is still off, so this payload is the key. Setting
                    // encryptionEnabled makes every later header and payload byte go through
                    // decodeByte.
                    synchronized (this) {
                        key = data;
                        encryptionEnabled = true;
                        notifyAll();
                    }
                }
            }
        } catch (Exception e) {
        }
        synchronized (this) {
            // A reader from an earlier session whose thread field was replaced or nulled by
            // cleanup does not clear the flag for the current one.
            if (thread == Thread.currentThread())
                readerActive = false;
            notifyAll();
        }
    }

    public final void sendMessage(Message msg) {
        // This only appends to the queue's list; no bytes are written on the caller's thread.
        messageQueue.messages.addElement(msg);
    }

    /**
     * Synchronized so the bytes of each frame and its encodePos advances are not interleaved with
     * another write.
     */
    public final synchronized void writeMessage(Message msg) {
        byte[] data = msg.buffer.toByteArray();
        try {
            byte b = msg.type;
            if (encryptionEnabled) {
                b = encodeByte(msg.type);
            }
            out.writeByte(b);
            if (data != null) {
                int length = data.length;
                // A payload of 300 bytes gives high byte 0x01 and low byte 0x2C, matching how
                // readFrames rebuilds the length.
                byte lengthHigh = (byte) (length >> 8);
                byte lengthLow = (byte) length;
                if (encryptionEnabled) {
                    lengthHigh = encodeByte(lengthHigh);
                    lengthLow = encodeByte(lengthLow);
                }
                out.writeByte(lengthHigh);
                out.writeByte(lengthLow);
                if (encryptionEnabled) {
                    for (int j = 0; j < data.length; j++)
                        data[j] = encodeByte(data[j]);
                }
                for (int j = 0; j < data.length; j++) {
                    out.writeByte(data[j]);
                }
                bytesSent += 5
                        + data.length;
            } else {
                if (encryptionEnabled) {
                    // Encoding the zero length still consumes two key positions, keeping encodePos
                    // in step with the bytes actually sent.
                    out.writeByte(encodeByte((byte) 0));
                    out.writeByte(encodeByte((byte) 0));
                } else {
                    out.writeByte(0);
                    out.writeByte(0);
                }
                bytesSent += 5;
            }
            out.flush();
        } catch (IOException ioE) {
            // The failure is only printed, so callers cannot tell that a frame was dropped.
            ioE.printStackTrace();
        }
    }

    // XORs one outgoing byte with the key and advances the write position, wrapping at the key's end
    private byte encodeByte(byte b) {
        byte k = key[encodePos++];
        byte r = (byte) (((k & 0xff) ^ (b & 0xff)));
        // With a four-byte key the positions run 0, 1, 2, 3, and then 4 % 4 brings the position
        // back to 0.
        if (encodePos >= key.length)
            encodePos %= key.length;
        return r;
    }

    public final void close() {
        System.out.println("Đóng socket");
        messageQueue.stop();
        cleanup();
    }

    private void cleanup() {
        // Both positions return to zero so that a new key is applied from its first byte.
        encodePos = decodePos = 0;

        try {
            // Clearing the key before the streams close makes a reader still inside decodeByte
            // fail, and readFrames catches that failure and exits.
            key = null;
            streamsOpen = encryptionEnabled = false;
            readerActive = writerActive = false;
            if (socket != null) {
                socket.close();
                socket = null;
            }
            if (out != null) {
                out.close();
                out = null;
            }
            if (in != null) {
                in.close();
                in = null;
            }
            thread = null;
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // XORs one incoming byte with the key and advances the read position, wrapping at the key's end
    public final byte decodeByte(byte b) {
        byte k = key[decodePos++];
        byte r = (byte) (((k & 0xff) ^ (b & 0xff)));
        if (decodePos >= key.length)
            decodePos %= key.length;
        return r;
    }
}
