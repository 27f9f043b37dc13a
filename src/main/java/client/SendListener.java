/*
 * Each notifySent call adds one to the shared static count, which starts at zero.
 */
package client;

/**
 * Told after RemoteClanMessenger has handed a packet to its sender: counts the packets sent.
 */
public final class SendListener {
  public static int sentCount;

  public static void notifySent() {
    sentCount++;
  }
}
