/*
 * Shared mutable statics; size and mode start at 0, kind at 1 and other at 2.
 */
package coreLG;

public final class config {
    public static int size;
    public static int mode;
    public static int kind = 1;
    public static int other = 2;
}
