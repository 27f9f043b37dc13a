package network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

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
    private byte decodePos;
    private byte encodePos;

    public SocketClient() {
        this.messageQueue = new MessageQueue(this);
        running = true;
        connected = true;
        key = null;
        alive = true;
    }

    public static SocketClient getInstance() {
        return instance;
    }

    public final void sendMessage(Message msg) {
        new StringBuffer(">>>>>>>>> SEND MSG: ")
                .append(msg.type);
        messageQueue.messages.addElement(msg);
    }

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
                byte l0 = (byte) (length >> 8);
                byte l1 = (byte) length;
                if (encryptionEnabled) {
                    l0 = encodeByte(l0);
                    l1 = encodeByte(l1);
                }
                out.writeByte(l0);
                out.writeByte(l1);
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
                    byte l0 = encodeByte((byte) 0);
                    out.writeByte(l0);
                    byte l1 = encodeByte((byte) 0);
                    out.writeByte(l1);
                } else {
                    out.writeByte(0);
                    out.writeByte(0);
                }
                bytesSent += 5;
            }
            out.flush();
        } catch (IOException ioE) {
            ioE.printStackTrace();
        }
    }

    // XORs one outgoing byte with the key and advances the write position, wrapping at the key's end
    private byte encodeByte(byte b) {
        byte e = key[encodePos++];
        byte r = (byte) (((e & 0xff) ^ (b & 0xff)));
        if (encodePos >= key.length)
            encodePos %= key.length;
        return r;
    }

    public final void close() {
        System.out.println("Đóng socket");
        cleanup();
    }

    private void cleanup() {
        encodePos = decodePos = 0;

        try {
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
