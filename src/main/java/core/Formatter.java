/*
 * format scans the table's text from left to right; each match copies the text before it and then
 * value, and the scan resumes just past the mark.
 */
package core;

/**
 * Fills in a table's text.
 */
public final class Formatter {

    // The table's text with every mark replaced by value.
    public static String format(Table table, String mark, String value) {
        StringBuffer out = new StringBuffer();
        String text = table.text;
        int from = 0;
        int at;
        while ((at = text.indexOf(mark, from)) >= 0) {
            out.append(text.substring(from, at)).append(value);
            from = at + mark.length();
        }
        // For text "a#b#", mark "#" and value "1" the result is "a1b1"; text with no mark comes
        // back unchanged.
        return out.append(text.substring(from)).toString();
    }
}
