/*
 * Mutable holder of public fields with no methods; unset fields keep Java defaults of zero or
 * null.
 */
package model;

public final class Config {
    public byte mode;

    public String text;

    public int count;

    public int total;

    public byte flagA;

    public byte flagB;
}
