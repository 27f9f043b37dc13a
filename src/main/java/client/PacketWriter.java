package client;

import java.io.DataOutputStream;

import network.Message;

// A Message under the names GuiMessageSender uses: data for the stream, close to drop it.
public final class PacketWriter extends Message
{

	public final DataOutputStream data = out;

	public PacketWriter(byte type)
	{
		super(type);
	}

	public final void close()
	{
		cleanup();
	}
}
