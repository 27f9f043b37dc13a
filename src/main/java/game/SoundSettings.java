/*
 * One shared static flag, false at start, so sound is on by default.
 */
package game;

/** The sound switch: true while sound is turned off. */
public final class SoundSettings {
    public static boolean soundDisabled;
}
