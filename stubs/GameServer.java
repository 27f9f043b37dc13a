/*
 * A plain stand-in for the real game server, which is not part of this project.
 * Run: java stubs/GameServer.java [port]   (default port 19191)
 *
 * It listens on the loopback address. Each client first gets one frame holding a fresh random
 * session key; after that every byte the client writes is XOR-ed with the key at a rolling
 * position (as network.SocketClient.encodeByte does). For each frame read, it prints one line:
 * the frame's type and its payload as hex. It sends no other answers.
 * A frame is: type byte, payload length as two bytes (high first), payload.
 */
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.SecureRandom;

public final class GameServer {

    private static final SecureRandom random = new SecureRandom();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 19191;
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        System.out.println("Game server stand-in listening on " + server.getLocalSocketAddress());
        int clients = 0;
        while (true) {
            final Socket socket = server.accept();
            final int id = ++clients;
            new Thread(() -> serve(socket, id)).start();
        }
    }

    private static void serve(Socket socket, int id) {
        try (socket) {
            // The client's key positions are bytes, so the key stays at 1..127 bytes.
            byte[] key = new byte[8 + random.nextInt(25)];
            random.nextBytes(key);
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            out.writeByte(0);
            out.writeShort(key.length);
            out.write(key);
            out.flush();
            System.out.println("client " + id + " connected, key " + hex(key));
            DataInputStream in = new DataInputStream(socket.getInputStream());
            int pos = 0;
            while (true) {
                byte[] head = new byte[3];
                in.readFully(head);
                for (int i = 0; i < 3; i++) {
                    head[i] ^= key[pos];
                    pos = (pos + 1) % key.length;
                }
                byte[] payload = new byte[((head[1] & 0xff) << 8) | (head[2] & 0xff)];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= key[pos];
                    pos = (pos + 1) % key.length;
                }
                System.out.println("client " + id + " frame type " + head[0] + " payload ["
                        + hex(payload) + "]");
            }
        } catch (EOFException e) {
            System.out.println("client " + id + " closed");
        } catch (IOException e) {
            System.out.println("client " + id + " dropped: " + e.getMessage());
        }
    }

    private static String hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02x", data[i] & 0xff));
        }
        return sb.toString();
    }
}
