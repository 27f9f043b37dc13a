/*
 * Builds small outgoing messages, each marked by a one-byte opcode given to a PacketStream or
 * Packet constructor, then sends them. PacketStream messages go through this writer's own Outbound
 * instance, while Packet messages go through the static Connection.send, followed by
 * Outbound.flush in some methods and by release. When writing the payload fails, the exception is
 * printed or ignored and the message is still sent.
 */
package network;

import java.io.IOException;

/*
 * Builds outgoing packets, writes their payload and hands them to the
 * connection.
 */
public final class PacketWriter {
	private final Outbound connection = new Outbound();
	/**
	 * Looked up from the SocketClient singleton when the writer is built, so that instance must
	 * already exist then.
	 */
	private final MessageQueue flusher = SocketClient.getInstance().messageQueue;

	public final void sendEmpty() {
		PacketStream packetStream = new PacketStream((byte)103);
		connection.send(packetStream);
	}

	public final void sendBlank() {
		PacketStream packetStream = new PacketStream((byte)-117);
		connection.send(packetStream);
	}

	public final void sendSignal() {
		PacketStream packetStream = new PacketStream((byte)-33);
		connection.send(packetStream);
	}

	/**
	 * Uses the same opcode as writeFlag, where the leading byte is 0; here the leading byte is 1,
	 * followed by the id.
	 */
	public final void writeTagged(byte id) {
		PacketStream packetStream = new PacketStream((byte)-46);
		try {
			packetStream.out.writeByte(1);
			packetStream.out.writeByte(id);
		} catch (Exception e) {
			e.printStackTrace();
		}

		connection.send(packetStream);
	}

	public final void writeShortValue(short value) {
		PacketStream packetStream = new PacketStream((byte)126);
		try {
			packetStream.out.writeShort(value);
		} catch (Exception e) {
			e.printStackTrace();
		}

		connection.send(packetStream);
	}

	public final void writeFlag() {
		PacketStream packetStream = new PacketStream((byte)-46);
		try {
			packetStream.out.writeByte(0);
		} catch (Exception e) {
			e.printStackTrace();
		}

		connection.send(packetStream);
		flusher.flush();
	}

	public final void writeString(String str) {
		// A null text is sent as an empty string instead of failing inside writeUTF.
		if (str == null) {
			str = "";
		}

		PacketStream stream = new PacketStream((byte)-61);
		try {
			stream.out.writeUTF(str);
		} catch (Exception e) {
			e.printStackTrace();
		}

		connection.send(stream);
	}


	public final void sendByteCommand(byte value) {
		Packet packet = new Packet((byte) 26);
		try {
			packet.output.writeByte(value);
			// A zero byte always follows the value.
			packet.output.writeByte(0);
		} catch (IOException e) {
		}
		Connection.send(packet);
		Outbound.flush();
		packet.release();
	}

	// Arguments after the first are only written when they are not -1.
	public final void sendBytes(int first, int second, int third, int fourth) {
		Packet packet = new Packet((byte) -65);
		try {
			packet.output.writeByte(first);
			// For example, sendBytes(5, -1, 7, -1) writes only 5 and 7, so the payload holds one
			// to four bytes; first is written even when it is -1.
			if (second != -1) {
				packet.output.writeByte(second);
			}
			if (third != -1) {
				packet.output.writeByte(third);
			}
			if (fourth != -1) {
				packet.output.writeByte(fourth);
			}
		} catch (IOException e) {
		}
		Connection.send(packet);
		Outbound.flush();
		packet.release();
	}

	// Type 0 carries the text, type 2 carries the int value.
	public final void sendTypedValue(int type, String text, int value) {
		Packet packet = null;
		try {
			packet = new Packet((byte) -106);
			packet.output.writeByte(type);
			// Any other type sends only the type byte, so type 1 gives a one-byte payload.
			if (type == 0) {
				packet.output.writeUTF(text);
			}
			if (type == 2) {
				packet.output.writeInt(value);
			}
			Connection.send(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.release();
		}
	}

	public final void sendEmptyPacket() {
		Packet packet = null;
		try {
			// The opcode alone is sent, with no payload bytes.
			packet = new Packet((byte) -109);
			Connection.send(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.release();
		}
	}
}
