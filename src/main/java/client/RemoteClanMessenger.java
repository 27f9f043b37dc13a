/*
 * Writes small clan packets, each with its own opcode byte, and passes them to the shared sender.
 * Each method builds the packet, writes its payload, sends it and then finishes it.
 */
package client;

import java.io.IOException;

/**
 * Builds clan packets and hands them to the packet sender.
 * Keeps one shared instance.
 */
public final class RemoteClanMessenger {
  /**
   * Must be set before any send method runs; it is not null-checked here.
   */
  public PacketSender sender;

  public void sendFlagPacket() {
    try {
      Packet packet;
      (packet = new Packet((byte) -123)).out.writeByte(1);
      sender.send(packet);
      packet.finish();
    } catch (Exception e) {
      // ignore
    }
  }

  /**
   * Sends the opcode as a one-byte payload; a failed write is ignored and the packet is still
   * sent.
   */
  public void writeAndSend(byte opcode) {
    Packet packet = new Packet((byte) -47);
    try {
      packet.out.writeByte(opcode);
    } catch (IOException e) {
      // ignore
    }
    sender.send(packet);
    SendListener.notifySent();
    packet.finish();
  }

  /**
   * Payload is the four-byte id followed by the one-byte role.
   */
  public void sendRemoteClan(int id, byte role) {
    Packet packet = null;
    try {
      packet = new Packet((byte) -110);
      packet.out.writeInt(id);
      packet.out.writeByte(role);
      sender.send(packet);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      packet.finish();
    }
  }

  public void sendRemoteClan(int id) {
    Packet packet = null;
    try {
      packet = new Packet((byte) -105);
      packet.out.writeInt(id);
      sender.send(packet);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      packet.finish();
    }
  }

  /**
   * Creates the instance on first call and returns that same one afterwards.
   */
  public static RemoteClanMessenger getInstance() {
    if (RemoteClanMessenger.instance == null) {
      RemoteClanMessenger.instance = new RemoteClanMessenger();
    }
    return RemoteClanMessenger.instance;
  }

  private static RemoteClanMessenger instance;
}
