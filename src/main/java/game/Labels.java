/*
 * Holds one shared label string that can be changed and is read through getText.
 */
package game;

/** The label text that asks a message box for the newest queued message instead. */
public final class Labels {
    public static String text = "...";

    public static String getText() {
        return text;
    }
}
