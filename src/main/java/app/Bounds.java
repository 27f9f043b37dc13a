/*
 * Three mutable statics that all start at zero, so the range starts closed.
 */
package app;

/**
 * The range ArrayAdjuster works in; values equal to each other mean the range is closed.
 */
public final class Bounds {

    public static int lowerBound;
    public static int upperBound;
    public static int rangeEnd;
}
