/*
 * The constructor forwards the type unchanged, and finish only calls the inherited cleanup.
 */
package client;

// network's Packet under the names the clan senders use: out or output for the stream, release or
// finish to drop it.
public final class Packet extends network.Packet {

	public Packet(byte type) {
		super(type);
	}

	public final void finish() {
		cleanup();
	}
}
