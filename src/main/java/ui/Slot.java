/*
 * Pairs a public integer index with a name; both fields are freely writable.
 */
package ui;

public final class Slot {
	public int index;

	public String name;
}
