/*
 * Pairs a Texture with a frame index into it.
 */
package misc;

/**
 * What an item shows: its sheet and the frame in it.
 */
public final class Model {
    public Texture texture;
    public int frame;
}
