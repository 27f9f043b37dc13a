package client;

/**
 * Told after RemoteClanMessenger has handed a packet to its sender. The one listener in use is
 * set in current.
 */
public abstract class SendListener {
  public static SendListener current;

  public abstract void sent();

  public static void notifySent() {
    if (current != null) {
      current.sent();
    }
  }
}
