/*
 * Builds and sends menu-related packets. Each method creates a Packet, usually with opcode -98
 * followed by a sub-command byte and its arguments written to packet.out, and passes it to
 * Connection.send. Exceptions are only printed, and the packet is released in finally on every
 * path.
 */
package client;

import network.Connection;

public final class MenuPacketSender {

    public final void sendUpdateSlot(int slot) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) -98)).out
                    .writeByte(11);
            // Sub-command 11 carries just the slot, written as a short.
            packet.out.writeShort(slot);
            Connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The release sits in finally, so it runs whether the send succeeded or threw.
            packet.release();
        }
    }

    public final void sendMenuAction(int menuId, int action) {
        // Prints the menu id to standard output on every call, before the packet is built.
        System.out.println("menuid: ".concat(String.valueOf(menuId)));
        Packet packet = null;
        try {
            (packet = new Packet((byte) -98)).out
                    .writeByte(12);
            // A zero byte comes before the menu id and action in sub-command 12.
            packet.out.writeByte(0);
            packet.out.writeByte(menuId);
            packet.out.writeByte(action);
            Connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.release();
        }
    }

    public final void sendOptionToggle(boolean enabled, byte mode) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) -98)).out
                    .writeByte(14);
            // sub-action 1 when enabled, 2 when disabled
            packet.out.writeByte(enabled
                    ? 1 : 2);
            // Both toggle methods use sub-command 14. Only the sub-action byte differs: 1 or 2
            // here, 4 or 5 in the secondary toggle.
            packet.out.writeByte(mode);
            Connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.release();
        }
    }

    public final void sendSecondaryOptionToggle(boolean enabled, byte mode) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) -98)).out
                    .writeByte(14);
            // sub-action 4 when enabled, 5 when disabled
            packet.out.writeByte(enabled
                    ? 4 : 5);
            packet.out.writeByte(mode);
            Connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.release();
        }
    }

    public final void sendFlush() {
        Packet packet = null;
        try {
            // Opcode 119 is sent alone, with no body written.
            packet = new Packet((byte) 119);
            Connection.send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.release();
        }
    }
}
