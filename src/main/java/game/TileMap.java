/*
 * Builds a row of cells that cycle through three indices across the screen width. All instances
 * share one static image and one FrameSprite, and each is created on construction only while still
 * null.
 */
package game;

import javax.microedition.lcdui.Image;

public final class TileMap
{
    public int offset;
    public int period;
    static FrameSprite sprite = null;
    private static Image image;
    int cellCount;
    int[] cellIndex;
    int cellWidth = 20;
    
    public TileMap(final int dir) {
        super();
        if (TileMap.image == null) {
            TileMap.image = coreLG.MainCanvas.loadImage("/eff/locxoay.png");
        }
        this.offset = dir - 10;
        this.period = 3;
        // Adds two cells beyond the screen-width quotient, e.g. a 176-pixel screen gives 176/20 +
        // 2 = 10.
        this.cellCount = coreLG.MainCanvas.screenWidth / this.cellWidth + 2;
        this.cellIndex = new int[this.cellCount];
        if (TileMap.sprite == null) {
            TileMap.sprite = new FrameSprite(TileMap.image, 40, 32);
        }
        for (int i = 0; i < this.cellCount; ++i) {
            // Indices repeat 0, 1, 2, 0 and so on.
            this.cellIndex[i] = i % 3;
        }
    }
}
