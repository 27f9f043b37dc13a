/*
 * Protected state for subclasses: cursor and offset start at zero and busy starts false.
 */
package engine;

/**
 * A component with a cursor, a scroll offset and a busy flag.
 */
public abstract class AbstractComponent {

    protected int cursor;
    protected int offset;
    protected boolean busy;
}
