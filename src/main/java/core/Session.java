/*
 * One shared instance; queueHint starts null, which means steps of type 1.
 */
package core;

/**
 * The active session: a queue hint marks cursor steps of type 3 instead of 1.
 */
public final class Session {

	public static Session active = new Session();

	public Object queueHint;
}
