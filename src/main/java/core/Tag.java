/*
 * Holds a type byte, a flags byte and a string value, all public and mutable.
 */
package core;

public final class Tag {

    public byte type;
    public byte flags;
    public String value;

}
