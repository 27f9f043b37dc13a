/*
 * Uses the same buildLabels call as DescriptionParser, so titles and descriptions always wrap
 * alike.
 */
package text;

/**
 * Breaks a title into lines no wider than a width.
 */
public final class TitleParser {

    public static String[] parseTitles(String title, int width) {
        return game.TextUtil.buildLabels(title, width);
    }
}
