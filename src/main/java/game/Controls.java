/*
 * One static flag, shared by all code, with no logic of its own.
 */
package game;

/**
 * While locked, the player's moves are not sent (PacketWriter.sendPosition).
 */
public final class Controls {

    public static boolean locked;
}
