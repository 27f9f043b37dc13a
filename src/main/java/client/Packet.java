package client;

import java.io.DataOutputStream;

import network.Message;

// A Message under the names the clan senders use: out or output for the stream, release or
// finish to drop it.
public final class Packet extends Message {

	public final DataOutputStream output = out;

	public Packet(byte type) {
		super(type);
	}

	public final void release() {
		cleanup();
	}

	public final void finish() {
		cleanup();
	}
}
