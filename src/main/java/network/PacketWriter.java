package network;

/*
 * Builds outgoing packets, writes their payload and hands them to the
 * connection.
 */
public final class PacketWriter {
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
	 * Shares opcode -46 with writeFlag; the leading byte 1 here, versus 0 there, tells the two
	 * forms apart.
	 */
	public final void writeTagged(byte id) {
		PacketStream packetStream = new PacketStream((byte)-46);
		// A failed write is only printed, and the packet is still sent with whatever payload was
		// written.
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
		// Only this writer flushes right after sending.
		flusher.flush();
	}

	public final void writeString(String str) {
		// Null is sent as an empty string.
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
}
