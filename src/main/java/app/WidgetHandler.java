/*
 * One callback carries both the chosen index and the position count.
 */
package app;

/**
 * Handles a widget's selection: index is the chosen position and limit the number of positions.
 */
public interface WidgetHandler {

    void select(int index, int limit);
}
