/*
 * Extends Element with package-private index, x and y offsets, visibility and duration fields.
 */
package core;

public final class Frame extends Element {

    int index;
    int offsetX;
    int offsetY;
    boolean visible;
    int duration;

}
