/*
 * Keeps the text as given; the final field never points to another string.
 */
package core;

/**
 * A text with marks ("#", "+#") that Formatter fills in.
 */
public final class Table {

    public final String text;

    public Table(String text) {
        this.text = text;
    }
}
