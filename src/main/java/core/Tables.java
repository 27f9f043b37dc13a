/*
 * Ids 0 to 127 index the array directly; every slot starts null.
 */
package core;

/**
 * The shared tables, chosen by a byte id.
 */
public final class Tables {

    public static final Table[] all = new Table[128];
}
