/*
 * Searches forceBullets linearly: needsForce is true only for ids in that public array, which
 * starts as 14 and 16.
 */
package game;

/**
 * Which bullets carry a second force byte in a fire packet (PacketWriter.sendFire).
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
