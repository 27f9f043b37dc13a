/*
 * Public mutable fields only, all zero until a subclass or caller sets them.
 */
package app;

/**
 * A widget with a cursor that moves in steps of stride; gap is the number of steps kept free at
 * the far end.
 */
public abstract class BaseWidget {

    public int cursor;
    public int stride;
    public int gap;
}
