/*
 * Fills sprites.frames from the height of the loaded sheet, one full 20-pixel square per frame.
 */
package misc;

/**
 * Cuts the item sheet into its frames: 20 x 20 squares one above the other, item id i at row i.
 */
public final class itemRegistry {
    public static final int SIZE = 20;

    public static void register() {
        // No sheet gives an empty array; a 70-high sheet gives 3 frames and leaves its last 10
        // pixels unused.
        sprites.frames = new Frame[sprites.image == null ? 0 : sprites.image.getHeight() / SIZE];
        for (int i = 0; i < sprites.frames.length; i++) {
            sprites.frames[i] = new Frame(0, i * SIZE, SIZE, SIZE);
        }
    }
}
