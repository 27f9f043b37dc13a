/*
 * A single callback that receives an event type code and an untyped payload.
 */
package ui;

public interface EventHandler {
    void onEvent(int eventType, Object data);
}
