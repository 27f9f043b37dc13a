package game;

/**
 * Made with each Settings; the settings' own fields already hold their starting values.
 */
public final class Initializer {
}
