/*
 * Holds four public edge coordinates and a layer number, with no checks on their values.
 */
package core;

public final class Bounds {

    public int left;
    public int top;
    public int right;
    public int bottom;
    public int layer;

}
