/*
 * Builds a fixed 50 by 20 grid of tile codes from a resource stream and answers tile and
 * passability queries for pixel positions. The grid is an int array stored row by row, with a
 * stride of tileCols. load must run before getTile or isPassable, because both read the array it
 * creates. The size fields are static, so every instance shares them.
 */
package PeldaDor;

import java.io.InputStream;

import javax.microedition.lcdui.Image;

import coreLG.ResourceLoader;

public final class TileMap {

    // the tile map
    private int[] tileMap;

    public static Image image;

    public static Image[] images;

    // number of rows and columns in the map
    public static int mapCols = 0;
    public static int mapRows = 0;

    // row stride and row count used to index the tile map
    public static int tileCols = 0;
    private static int tileRows = 0;

    // image size in pixels, ie.
    // number of columns * the width of
    // a tile
    public static int pixelWidth = 0;
    public static int pixelHeight = 0;

    // the tiles's width and height
    public final static int TILE_WIDTH = 16 + 8;
    public final static int TILE_HEIGHT = 16 + 8;

    byte[] rawData;

    public final int getTile(int x, int y){
        try{
            // Pixel to cell: x=50, y=30 gives column 2 and row 1, so the index is 1*50+2=52. An
            // index out of range, or a map that is not loaded, returns 1000.
            return tileMap[( y / TILE_HEIGHT) *tileCols + (x / TILE_WIDTH)];
        }catch(Exception e){
            return 1000;
        }
    }

    public final boolean isPassable(int x, int y) {
        int col = x / TILE_WIDTH;
        // The row above y is tested, and a negative row is clamped to the top row; positions past
        // the right or bottom edge count as passable.
        int row = (y / TILE_HEIGHT) -1;
        if(col<=tileCols-1 && row<=tileRows-1 ){
            if(row<0){
                row=0;
            }
            int tileType=tileMap[(row * tileCols) + col];
            if(tileType == 2 || tileType == 3 || tileType == 5){
                return true;
            }else{
                return false;
            }
        }else{
            return true;
        }
    }

    public final void load(String mapName){
        tileCols = mapCols = 50;
        tileRows = mapRows = 20;
        pixelWidth = tileCols * TILE_WIDTH;
        pixelHeight = tileRows * TILE_HEIGHT;
        try {
            InputStream is = ResourceLoader.getStream("/rpg/" + (mapName));
            rawData = new byte[mapRows * mapCols];
            tileMap = new int[mapRows * mapCols];
            // Each byte from 1 to 3 becomes code 4 and byte 9 becomes code 5; every other byte,
            // including -1 at end of stream, leaves a 0.
            for(int i=0; i < mapRows * mapCols; i++){
                rawData[i] = (byte)is.read();

                if(rawData[i] > 0 && rawData[i] < 4){
                    tileMap[i] = 4;
                }else if(rawData[i] == 9)
                    tileMap[i] = 5;

            }
            is.close();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void release(){
        image = null;
        if(images != null) {
            for(int i=0; i < images.length; i++) images[i]=null;
        }
        images = null;
        rawData = null;
        tileMap = null;
    }
}
