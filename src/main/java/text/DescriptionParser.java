/*
 * Delegates all wrapping to game.TextUtil.buildLabels, so descriptions wrap exactly as titles do.
 */
package text;

/**
 * Breaks a description into lines no wider than a width.
 */
public final class DescriptionParser {

    public static String[] parseDescriptions(String description, int width) {
        return game.TextUtil.buildLabels(description, width);
    }
}
