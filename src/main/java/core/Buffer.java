/*
 * An immutable holder whose character is fixed when the instance is built.
 */
package core;

/**
 * One character that a Worker writes to its Holder's output.
 */
final class Buffer {

    final char mark;

    Buffer(char mark) {
        this.mark = mark;
    }
}
