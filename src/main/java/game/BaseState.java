package game;

/**
 * Base of the game's states.
 */
public abstract class BaseState {
}
