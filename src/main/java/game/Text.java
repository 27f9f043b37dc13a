/*
 * Returns its argument unchanged, so the same reference, null included, comes back.
 */
package game;

public final class Text{
	public static String identity(String text){
		return text;
	}
}
