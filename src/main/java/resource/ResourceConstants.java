/*
 * Holds one mutable static width, 176 until something reassigns it.
 */
package resource;

/**
 * Sizes of a resource entry's text fields, in pixels.
 */
public final class ResourceConstants {

    public static int fieldLength = 176;
}
