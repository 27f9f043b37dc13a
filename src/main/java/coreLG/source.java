/*
 * One shared mutable int, zero until a caller sets it.
 */
package coreLG;

public final class source {
    public static int mode;
}
