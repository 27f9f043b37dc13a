package core;

/**
 * Base of the parts of a core drawing.
 */
public abstract class Element {
}
