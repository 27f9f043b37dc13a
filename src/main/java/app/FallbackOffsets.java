/*
 * One shared mutable static int, zero until a caller sets it.
 */
package app;

/**
 * The offset ArrayAdjuster resets values to (plus 100) for its config mode.
 */
public final class FallbackOffsets {

    public static int fallback;
}
