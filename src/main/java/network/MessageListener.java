/*
 * The single callback MessageQueue calls for each message, in queue order.
 */
package network;

// Writes one message taken from a MessageQueue.
public interface MessageListener {

    void writeMessage(Message msg);
}
