/*
 * Paints a layered, scrolling background into a Renderer from shared static arrays that must be
 * filled, each at least layerCount long, before paint runs. paint reads the screen size, then
 * calls paintLayer from the highest layer number down to 1. paintLayer tiles one layer's image
 * across the width, offset by the viewport scroll, then fills its colour bands.
 */
package render;

import javax.microedition.lcdui.Image;

public final class RangeLifter {
    // The background layers, index 0 holding layer 1 (the nearest, at the bottom); the battle fills
    // them. A link or sink colour of -1 leaves that band unfilled.
    public static int layerCount;
    public static Image[] layerImages;
    public static int[] layerYs;
    public static int[] layerHeights;
    public static int[] tileWidths;
    public static int[] parallaxFactors;
    public static float[] scrollOffsets;
    public static float[] scrollSpeeds;
    public static int[] shifts;
    public static int[] linkColors;
    public static int[] sinkColors;
    static int screenWidth;
    static int screenHeight;

    // Paints the background: every layer, the farthest first, so nearer layers cover it.
    public static void paint(Renderer buffer) {
        screenWidth = coreLG.GameCanvas.width;
        screenHeight = coreLG.GameCanvas.height;
        for (int layer = layerCount; layer >= 1; layer--) {
            paintLayer(buffer, layer, shifts[layer - 1], linkColors[layer - 1], sinkColors[layer - 1]);
        }
    }

    /**
     * shift is unused here because the caller has already folded the scroll into top.
     */
    private static void fillFromTop(Renderer buffer, int color, int top, int w, int h, int shift) {
        buffer.setColor(color);
        buffer.fillRect(0, top, w, h);
    }

    // A band moves with the vertical scroll as the layers do.
    private static void fillBand(Renderer buffer, int color, int y, int w, int h, int shift) {
        buffer.setColor(color);
        buffer.fillRect(0, y - (shift > 0 ? Viewport.scrollY >> shift : 0), w, h);
    }

    private static void paintLayer(Renderer buffer, int idx, int shift, int link, int sink) {
        // Any exception, such as a short array, abandons the rest of this layer, including its
        // bands.
        try {
            // callers pass the layer number starting at 1
            idx--;
            // Only an offset that is already nonzero drifts, advancing speedPerSecond divided by
            // frameRate each frame.
            if (scrollOffsets[idx] != 0.0f)
                scrollOffsets[idx] += scrollSpeeds[idx] / Renderer.frameRate;
            int scrollY = Viewport.scrollY;
            float scrollX = Viewport.scrollX;
            if (parallaxFactors[idx] != 0) {
                // Example: scrollX 100, offset 0, factor 2, tile 64 gives 100/4 = 25 % 64 = 25, so
                // tiling starts at x -25. Stepping by width-1 overlaps tiles by one pixel.
                for (float startX = -((scrollX + scrollOffsets[idx]) / (parallaxFactors[idx] << 1) % tileWidths[idx]); startX < screenWidth; startX += tileWidths[idx] - 1) {
                    buffer.drawImage(
                            layerImages[idx],
                            startX,
                            layerYs[idx] - (shift > 0 ? scrollY >> shift : 0), 0
                    );
                }
            }
            else {
                // With factor 0 the tiles stay fixed horizontally.
                for (int x = 0; x < screenWidth; x += tileWidths[idx]) {
                    buffer.drawImage(
                            layerImages[idx],
                            x,
                            layerYs[idx] - (shift > 0 ? scrollY >> shift : 0), 0
                    );
                }
            }
            // For the highest-numbered layer, link fills from the screen top down to its image.
            // For any other layer, it fills the gap between the next layer's bottom edge and this
            // layer's top.
            if (link != -1) {
                if (idx == layerCount - 1)
                    fillFromTop(buffer, link, -(scrollY >> shift), screenWidth, layerYs[idx], shift);
                else
                    fillBand(buffer, link, layerYs[idx + 1] + layerHeights[idx + 1], screenWidth, layerYs[idx] - (layerYs[idx + 1] + layerHeights[idx + 1]), shift);
            }
            if (sink == -1) return;

            // Below layer 1, the sink band reaches the screen bottom.
            if (idx == 0) {
                fillBand(buffer, sink, layerYs[idx] + layerHeights[idx],
                        screenWidth,
                        screenHeight - (layerYs[idx] + layerHeights[idx]), shift);
                return;
            }

            // Otherwise the sink fills down to the nearer layer's top, plus 200 extra pixels.
            fillBand(buffer, sink, layerYs[idx] + layerHeights[idx], screenWidth, layerYs[idx - 1] - (layerYs[idx] + layerHeights[idx]) + 200, shift);
        } catch (Exception e) {
            // a layer that cannot be drawn is skipped
        }
    }
}
