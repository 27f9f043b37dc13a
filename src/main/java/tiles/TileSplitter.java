package tiles;

import coreLG.MyMidlet;

public final class TileSplitter extends TileBase implements TileConstants
{

    // Draws the base layer, the half-size square and the overlay layer at the given position.
    public static void splitTile(Tile tile, int x, int y)
    {
        Painter.drawTimedLayer(Painter.baseSprite,
                Painter.baseFrames,
                Painter.baseOffsets,
                x, y, 50, tile);
        // Half the tile size, so a 32-pixel tile gives 16.
        tile.renderTile(x, y, MyMidlet.tileSize >> 1, 7);
        // Drawn after the square so the overlay covers it.
        Painter.drawLayer(Painter.overlaySprite,
                Painter.overlayFrames,
                Painter.overlayOffsets,
                x, y, tile);
        coreLG.TileFinisher.finish(tile);
    }

}
