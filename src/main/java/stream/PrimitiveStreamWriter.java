/*
 * Each method wraps one primitive value in a new Packet tagged with its own type byte, writes the
 * value into the packet's data stream, hands it to one Outbound shared by every instance, then
 * resets it.
 */
package stream;

import java.io.IOException;

import network.Outbound;

/**
 * Writes single primitive values as typed packets and passes each packet on before resetting it.
 */
public final class PrimitiveStreamWriter 
{
	/**
	 * Static, so every writer instance sends through this same Outbound.
	 */
	private static final Outbound shared = new Outbound();

	public final void writeBoolean(boolean value)
	{
		Packet out = new Packet((byte) 16);
		try	{ out.data.writeBoolean(value); } 
		catch (IOException e) { }
		shared.finish(out);
		// Reset runs only after finish has returned.
		out.reset();
	}
	
	public final void writeInt(int value)
	{
		Packet out = new Packet((byte) 19);
		try	{ out.data.writeInt(value); } 
		catch (IOException e) { }
		shared.finish(out);
		out.reset();
	}
	
	public final void writeUTF(String value)
	{
		Packet out = new Packet((byte) 18);
		try	{ out.data.writeUTF(value); } 
		catch (IOException e) { }
		shared.finish(out);
		out.reset();
	}
	
	/**
	 * Same encoding as writeUTF; only the type byte differs, as with writeInt and writeCount.
	 */
	public final void writeString(String value)
	{
		Packet out = new Packet((byte) 9);
		try	{ out.data.writeUTF(value); } 
		catch (IOException e) { }
		shared.finish(out);
		out.reset();
	}
	
	public final void writeCount(int value)
	{
		Packet out = new Packet((byte) 11);
		try	{ out.data.writeInt(value); }
		catch (IOException e) { }
		shared.finish(out);
		out.reset();
	}
	
	public final void writeByte(byte value)
	{
		Packet out = new Packet((byte) 28);
		try	{ out.data.writeByte(value); } 
		catch (IOException e) { }
		shared.finish(out);
		out.reset();
	}
}
