/*
 * Every method builds its packet with the same constructor argument and sends it through one
 * shared PacketSender, so the four messages differ only in their leading type byte (2, 9, 7, 8)
 * and the fields after it.
 */
package client;

/**
 * Sends GUI messages: each method builds a PacketWriter, writes a message
 * type and its payload, hands it to the connection and closes the writer.
 */
public final class GuiMessageSender
{
	/**
	 * Shared by every send call on this instance.
	 */
	private final PacketSender connection = new PacketSender();

	public final void sendRange(int range1, int range2)
	{
		PacketWriter packet = null;

		try
		{
			packet = new PacketWriter((byte) -98);
			packet.data.writeByte(2); // Send Range
			packet.data.writeShort(range1);
			packet.data.writeShort(range2);
			connection.send(packet);
		} catch (Exception e)
		{
			// Errors are printed and swallowed, so callers get no failure signal.
			e.printStackTrace();
		} finally
		{
			packet.close();
		}
	}

	public final void sendOption(byte num, int xsel, byte len, int indx)
	{
		PacketWriter packet = null;

		try
		{
			packet = new PacketWriter((byte) -98);
			packet.data.writeByte(9); // Send Options
			packet.data.writeByte(num);

			// Fields after num depend on its value: num 2 sends 9, 2, len, indx, while any num
			// other than 0, 1, 2 or 4 sends only those first two bytes.
			if ((num == 0) || (num == 1))
			{
				packet.data.writeInt(xsel);
			}

			if (num == 2)
			{
				packet.data.writeByte(len);
				packet.data.writeInt(indx);
			}

			if (num == 4)
			{
				packet.data.writeByte(len);
			}

			connection.send(packet);
		} catch (Exception e)
		{
			e.printStackTrace();
		} finally
		{
			packet.close();
		}
	}

	public final void sendReset()
	{
		PacketWriter packet = null;

		try
		{
			packet = new PacketWriter((byte) -98);
			packet.data.writeByte(7); // Send Reset
			connection.send(packet);
		} catch (Exception e)
		{
			e.printStackTrace();
		} finally
		{
			packet.close();
		}
	}

	public final void sendValue(int value)
	{
		PacketWriter packet = null;

		try
		{
			packet = new PacketWriter((byte) -98);
			packet.data.writeByte(8); // Send Value
			// Unlike the range fields, the value goes out through writeByte, not writeShort.
			packet.data.writeByte(value);
			connection.send(packet);
		} catch (Exception e)
		{
			e.printStackTrace();
		} finally
		{
			packet.close();
		}
	}
}
