/*
 * One static ElementPainter, made when the class loads and shared by every caller.
 */
package render;

/**
 * The battle's world: the painter that holds its effect elements.
 */
public final class Game {
    public static ElementPainter world = new ElementPainter();
}
