/*
 * Builds outgoing game packets, each tagged with a one-byte type code, and writes the fields
 * through the packet's output stream. Every method follows the same order: create the packet,
 * write its fields, pass it to PacketSender, then finish it.
 */
package game;

import java.io.IOException;

public final class PacketWriter {

    public final void sendByte(final byte b) {
        final Packet packet = new Packet((byte) 75);

        try {
            packet.out.writeByte(b);
        } catch (IOException e) {
            e.printStackTrace();
        }

        PacketSender.send(packet);
        packet.finish();
    }

    // Sends the GUI cursor position
    public final void sendGuiMove(final short x, final short y) {
        final Packet packet = new Packet((byte) 21);

        try {
            packet.out.writeShort(x);
            packet.out.writeShort(y);
        } catch (Exception ex) {
        }

        PacketSender.send(packet);
        packet.finish();
    }

    // Sends a shot; the second force byte is only written for bullets that need it
    public final void sendFire(final byte bull, final short x,
        final short y, final short angle, final byte force1, final byte force2, final byte shots) {
        final Packet packet = new Packet((byte) 22);

        try {
            packet.out.writeByte(bull);
            packet.out.writeShort(x);
            packet.out.writeShort(y);
            packet.out.writeShort(angle);
            packet.out.writeByte(force1);

            // The body length depends on the bullet type: when FireRules.needsForce(bull) is true
            // the fields take 1+2+2+2+1+1+1 = 10 bytes, otherwise 9, so the reader must apply the
            // same check to find the shots byte.
            if (FireRules.needsForce(bull)) {
                packet.out.writeByte(force2);
            }

            packet.out.writeByte(shots);
        } catch (Exception ex) {
        }

        PacketSender.send(packet);
        packet.finish();
    }

    // Sends a position unless the game is paused or controls are locked
    public final void sendPosition(final short x, final short y) {
        // If either flag is set, no packet is built or sent and the call returns without any
        // effect.
        if (!GameState.paused && !Controls.locked) {
            final Packet packet = new Packet((byte) 53);

            try {
                packet.out.writeShort(x);
                packet.out.writeShort(y);
            } catch (Exception e) {
                e.printStackTrace();
            }

            PacketSender.send(packet);
            packet.finish();
        }
    }
}
