/*
 * Builds small command packets, each created with its own negative type byte, writes zero to two
 * bytes or a 16-bit value into the packet's out stream, and hands it to one shared Outbound. All
 * methods except sendPair call flush on the packet after send, never before it.
 */
package protocol;

import java.io.IOException;

import network.Outbound;

public final class CommandSender {

    /**
     * One Outbound per CommandSender, reused by every send method.
     */
    private final Outbound sender = new Outbound();

    /**
     * コマンド 1 と2バイトの値を送信します。
     *
     * @param leftScore 1バイト目の値
     * @param rightScore 2バイト目の値
     */
    public final void sendPair(final byte leftScore, final byte rightScore) {
        final Packet packet = new Packet((byte) -12);
        try {
            // Fixed command byte 1 comes first, followed by the two caller values in order.
            packet.out.writeByte(1);//コマンド
            packet.out.writeByte(leftScore);//左
            packet.out.writeByte(rightScore);//右
        } catch (Exception e) {
            e.printStackTrace();
        }
        sender.send(packet);
    }

    /**
     * 0xFF を2バイト送信し、パケットを解放します。
     */
    public final void sendReset() {
        final Packet packet = new Packet((byte) -14);
        try {
            // writeByte keeps only the low 8 bits, so 0xFF goes out as the single byte -1 when
            // read as signed.
            packet.out.writeByte(0xFF);//コマンド BYTE
            packet.out.writeByte(0xFF);//引数 BYTE
        } catch (IOException e) {
            // 無視します
        }
        sender.send(packet);
        // Flush runs only after send has been handed the packet.
        packet.flush();
    }

    /**
     * 引数なしのコマンドを送信します。
     */
    public final void sendPing() {
        final Packet packet = new Packet((byte) -31);
        sender.send(packet);
        packet.flush();
    }

    /**
     * 引数なしのコマンドを送信します。
     */
    public final void sendPong() {
        final Packet packet = new Packet((byte) -32);
        sender.send(packet);
        packet.flush();
    }

    /**
     * 2バイトの引数付きコマンドを送信します。
     *
     * @param command 1バイト目の値
     * @param id 2バイト目の値
     */
    public final void sendGet(final byte command, final byte id) {
        Packet packet = null;
        try {
            packet = new Packet((byte) -44);
            packet.out.writeByte(command);// A BYTE
            packet.out.writeByte(id);// B BYTE
            sender.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // In a finally block, so flush still runs when writing or sending throws.
            packet.flush();
        }
    }

    /**
     * 16ビットの値を送信します。
     */
    public final void sendShort(final short data) {
        Packet packet = null;
        try {
            packet = new Packet((byte) -40);
            packet.out.writeShort(data);//A SHORT(16bit)
            sender.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.flush();
        }
    }
}
