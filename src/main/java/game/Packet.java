/*
 * Gives a Message two more names: writer is the same stream as out, and finish and flush both just
 * run cleanup.
 */
package game;

import java.io.DataOutputStream;

import network.Message;

/**
 * A Message under the names the game senders use: out or writer for the stream, finish or flush
 * to drop it.
 */
public final class Packet extends Message {

    /**
     * Field initialisers run after the Message constructor has set out, so writer refers to that
     * same stream.
     */
    public final DataOutputStream writer = out;

    public Packet(final byte type) {
        super(type);
    }

    public final void finish() {
        cleanup();
    }

    public final void flush() {
        cleanup();
    }
}
