/*
 * Wraps an lcdui Font with its line height, splits text into lines that fit a width, and draws
 * strings with an alignment code. The static font instance backs buildLabels and drawCentered, so
 * those two always use the small plain system font.
 */
package game;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The one text helper over lcdui Font: the font, wrapping to a width and centred drawing.
 * Alignments: 0 left, 1 right, 2 centre.
 */
public class TextUtil {
    public static final TextUtil font = new TextUtil(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

    public final Font lcdFont;
    public final int height;

    protected TextUtil(Font lcdFont) {
        this.lcdFont = lcdFont;
        // The line height is read once, as the font never changes.
        height = lcdFont.getHeight();
    }

    /** Breaks text into lines no wider than width, at spaces where it can and at '\n'. */
    public String[] wrap(String text, int width) {
        Vector lines = new Vector();
        int start = 0;
        // The <= lets empty text, or text ending in '\n', still add a final empty line: "" gives
        // one empty line, and "a\n" gives "a" and "".
        while (start <= text.length()) {
            int newline = text.indexOf('\n', start);
            int end = newline < 0 ? text.length() : newline;
            String line = "";
            int i = start;
            while (i < end) {
                int space = text.indexOf(' ', i);
                // A space past end belongs to a later line, so the word stops at this line's end.
                int wordEnd = space < 0 || space > end ? end : space;
                String next = line.length() == 0 ? text.substring(i, wordEnd) : line + " " + text.substring(i, wordEnd);
                // An empty line always takes the word, so a word wider than width stays whole on
                // its own line instead of being passed over.
                if (lcdFont.stringWidth(next) <= width || line.length() == 0) {
                    line = next;
                } else {
                    // The full line is kept, and the word that did not fit starts the next line.
                    lines.addElement(line);
                    line = text.substring(i, wordEnd);
                }
                // Skips one space; two spaces in a row give an empty word, which keeps the extra
                // space when it is appended.
                i = wordEnd + 1;
            }
            lines.addElement(line);
            // Moves past the newline, or past the end so the loop finishes.
            start = end + 1;
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }

    public void drawString(Renderer surface, String text, int x, int y, int align) {
        surface.g.setFont(lcdFont);
        // Align 2 centres and 1 right-aligns; any other value left-aligns, and y is always the top
        // of the text.
        surface.g.drawString(text, x, y, Graphics.TOP | (align == 2 ? Graphics.HCENTER : align == 1 ? Graphics.RIGHT : Graphics.LEFT));
    }

    public static String[] buildLabels(String text, int width) {
        return font.wrap(text, width);
    }

    public static void drawCentered(Renderer surface, String text, int x, int y) {
        font.drawString(surface, text, x, y, 2);
    }
}
