package game;

/**
 * Marks a class that handles a state of the game.
 */
public interface StateHandler {
}
