/*
 * Mutable three-int holder whose constructor copies x, y, z into t1, t2, t3.
 */
package model;

public final class Triple {
    public int t1, t2, t3;

    public Triple(int x, int y, int z) {
        t1 = x;
        t2 = y;
        t3 = z;
    }
}
