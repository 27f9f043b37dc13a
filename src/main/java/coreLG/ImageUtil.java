package coreLG;

/**
 * Reaches the one image loader under the name its callers use.
 */
public final class ImageUtil extends ImageLoader {
}
