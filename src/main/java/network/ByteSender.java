/*
 * Builds short ByteStream messages, each started with a fixed byte passed to the ByteStream
 * constructor, writes up to two payload bytes through its writer and hands it to the one Outbound
 * instance that all methods share. Most methods then close the stream in a finally block after
 * emit.
 */
package network;

// Sends single byte values and small fixed byte sequences through a ByteStream,
// then hands the stream to the owner.
public final class ByteSender {

    /**
     * A single Outbound per sender receives every stream these methods build.
     */
    private final Outbound owner = new Outbound();

    public final void sendByte(byte value) {
        ByteStream stream = null;
        try {
            stream = new ByteStream((byte) -118);
            stream.writer.writeByte(value);
            owner.emit(stream);
        } catch (Exception e) {
            // Failures from writing or emitting are printed and not rethrown, so callers get no
            // signal.
            e.printStackTrace();
        } finally {
            stream.close();
        }
    }

    public final void sendEmpty() {
        // No payload is written; the stream carries only its constructor byte.
        ByteStream stream = new ByteStream((byte) -119);
        owner.emit(stream);
    }

    public final void sendPair(byte first, byte second) {
        ByteStream stream = null;
        try {
            stream = new ByteStream((byte) -91);
            stream.writer.writeByte(first);
            stream.writer.writeByte(second);
            owner.emit(stream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            stream.close();
        }
    }

    public final void sendZero() {
        ByteStream stream = null;
        try {
            // sendFlagged uses this same constructor byte, so the first written byte (0 here, 1
            // there) tells the two apart.
            stream = new ByteStream((byte) 88);
            stream.writer.writeByte(0);
            owner.emit(stream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            stream.close();
        }
    }

    public final void sendFlagged(byte value) {
        ByteStream stream = null;
        try {
            stream = new ByteStream((byte) 88);
            // The value follows the marker 1, giving two payload bytes versus one in sendZero.
            stream.writer.writeByte(1);
            stream.writer.writeByte(value);
            owner.emit(stream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            stream.close();
        }
    }

    public final void sendCleared() {
        ByteStream stream = null;
        try {
            // The payload is the same single zero as in sendZero, but the constructor byte
            // differs.
            stream = new ByteStream((byte) -98);
            stream.writer.writeByte(0);
            owner.emit(stream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            stream.close();
        }
    }
}
