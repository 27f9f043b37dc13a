/*
 * Exposes the inherited output stream as data and the inherited cleanup as reset, so stream
 * writers can fill a message and then clear it.
 */
package stream;

import java.io.DataOutputStream;

import network.Message;

/**
 * A Message under the names PrimitiveStreamWriter uses: data for the stream, reset to drop it.
 */
public final class Packet extends Message
{
	public final DataOutputStream data = out;

	public Packet(byte type)
	{
		super(type);
	}

	public final void reset()
	{
		cleanup();
	}
}
