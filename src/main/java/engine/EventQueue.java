/*
 * One shared static Vector, whose methods each lock the Vector for the duration of the call.
 */
package engine;

import java.util.Vector;

/**
 * The events waiting to be handled.
 */
public final class EventQueue {

    public static final Vector pending = new Vector();
}
