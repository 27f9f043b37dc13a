package game;

/**
 * Which bullets carry a second force byte in a fire packet (PacketWriter.sendFire). The table
 * is a stand-in: nothing in the client names these bullets, so the ids are a choice to check
 * against the server.
 */
public final class FireRules {

    public static byte[] forceBullets = {14, 16};

    public static boolean needsForce(final byte bull) {
        for (int i = 0; i < forceBullets.length; i++) {
            if (forceBullets[i] == bull) {
                return true;
            }
        }
        return false;
    }
}
