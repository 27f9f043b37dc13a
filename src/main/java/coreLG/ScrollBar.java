/*
 * Plain mutable fields: the bar starts hidden and six pixels wide.
 */
package coreLG;

public final class ScrollBar {
    public boolean visible;
    public int width = 6;
}
