/*
 * One shared instance, returned by next, holds every event; insert boxes its four arguments into
 * an Object array and appends it while holding the instance's lock.
 */
package core;

import java.util.Vector;

/**
 * Collects the events of the next tick, in the order inserted.
 */
public final class Dispatcher {

	private static final Dispatcher next = new Dispatcher();

	// Each event is {Byte type, Short id, data, Byte value}.
	public final Vector events = new Vector();

	public static Dispatcher next() {
		return next;
	}

	public final synchronized void insert(byte type, short id, Object data, byte value) {
		events.addElement(new Object[] {Byte.valueOf(type), Short.valueOf(id), data, Byte.valueOf(value)});
	}
}
