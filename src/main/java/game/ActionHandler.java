package game;

/**
 * Marks a screen that handles the actions of its menu.
 */
public interface ActionHandler {
}
