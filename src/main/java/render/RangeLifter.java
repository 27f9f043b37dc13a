package render;

public final class RangeLifter {
    private static void applyRange(Renderer buffer, int idx, int shift, int link, int sink) {
        try {
            // callers pass the layer number starting at 1
            idx--;
            // An offset of exactly zero never advances.
            if (scrollOffsets[idx] != 0.0f)
                scrollOffsets[idx] += scrollSpeeds[idx] / Renderer.frameRate;
            int half = Viewport.scrollY;
            float lo = Viewport.scrollX;
            if (parallaxFactors[idx] != 0) {
                // Start at or left of the screen edge so no gap shows, and step one pixel under
                // the tile width so tiles overlap. Example: scrollX 100, offset 0, factor 2, tile
                // width 64 gives a start of -25.
                for (float startLo = -((lo + scrollOffsets[idx]) / (parallaxFactors[idx] << 1) % tileWidths[idx]); startLo < screenWidth; startLo += (float) (tileWidths[idx] - 1)) {
                    buffer.drawImage(
                            layerImages[idx],
                            startLo,
                            layerYs[idx] - (shift > 0 ? half >> shift : 0), 0
                    );
                }
            }
            else {
                for (int dist = 0; dist < screenWidth; dist += tileWidths[idx]) {
                    buffer.drawImage(
                            layerImages[idx],
                            dist,
                            layerYs[idx] - (shift > 0 ? half >> shift : 0), 0
                    );
                }
            }
            // A link or sink of -1 skips that fill.
            if (link != -1) {
                if (idx == layerCount - 1)
                    fillFromTop(buffer, link, -(half >> shift), screenWidth, layerYs[idx], shift);
                else
                    fillBand(buffer, link, layerYs[idx - 1] + layerHeights[idx - 1], screenWidth, layerYs[idx] - (layerYs[idx - 1] + layerHeights[idx - 1]), shift);
            }
            if (sink == -1) return;

            // Layer 0's sink band runs down to the screen bottom.
            if (idx == 0) {
                fillBand(buffer, sink, layerYs[idx] + layerHeights[idx],
                        screenWidth,
                        screenHeight - (layerYs[idx] + layerHeights[idx]), shift);
                return;
            }

            fillBand(buffer, sink, layerYs[idx] + layerHeights[idx], screenWidth, layerYs[idx - 1] - (layerYs[idx] + layerHeights[idx]) + 200, shift);
        } catch (Exception e) {
            // a layer that cannot be drawn is skipped
        }
    }
}
