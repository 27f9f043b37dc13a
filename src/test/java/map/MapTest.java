/*
 * Checks the tile map's load, lookup and release, the two header values MapData reads from its
 * bytes, and how MapClearer's key handling depends on the map mode setting. The last test needs
 * EmulatorHost.start() for the dialog, and it works on MapData's static marker and overlay lists.
 */
package map;

import static org.junit.Assert.*;

import org.junit.Test;

import coreLG.EmulatorHost;
import coreLG.GameCanvas;
import coreLG.MyMidlet;
import game.MapClearer;

public class MapTest {

    @Test
    public void tileMapLoadsAnswersAndReleases() {
        PeldaDor.TileMap map = new PeldaDor.TileMap();
        map.load("0");
        assertEquals("raw 1 (the border) becomes 4", 4, map.getTile(0, 0));
        assertEquals("raw 9 becomes 5", 5, map.getTile(30, 30));
        assertEquals("outside the array", 1000, map.getTile(0, 10000));
        assertTrue("the row above is open ground", map.isPassable(30, 60));
        assertFalse("the top row is the border", map.isPassable(30, 10));
        assertTrue("right of the map", map.isPassable(2000, 30));
        // After release the tile data is gone, so even a position that gave 5 above now gives the
        // outside value 1000.
        map.release();
        assertEquals(1000, map.getTile(30, 30));
    }

    @Test
    public void mapDataReadsItsHeader() {
        // Read as two big-endian shorts, the header holds 100 and 256. The expected values are
        // those divided by 24 with integer division: 100/24 = 4 and 256/24 = 10.
        MapData data = new MapData(new byte[] {0, 100, 1, 0}, (byte) 3, "m", (short) 7, (byte) 1);
        assertEquals(4, data.firstValue);
        assertEquals(256 / 24, data.secondValue);
    }

    @Test
    public void mapClearerClearsOrAlertsByMode() {
        EmulatorHost.start();
        MapClearer clearer = new MapClearer();
        MapData.markers.addElement("m");
        MapData.overlays.addElement("o");
        GameCanvas.currentDialog = null;
        // In mode 2, key 5 only raises an alert and leaves the marker in place; the alert becomes
        // the current dialog, so the test can press its button.
        MyMidlet.settings.mapMode = 2;
        clearer.keyPressed(5, 0);
        assertEquals(1, MapData.markers.size());
        assertNotNull("the alert shows", GameCanvas.currentDialog);
        GameCanvas.currentDialog.press();
        assertNull("its button closes it", GameCanvas.currentDialog);
        // In mode 1 the same key empties both lists.
        MyMidlet.settings.mapMode = 1;
        clearer.keyPressed(5, 0);
        assertEquals(0, MapData.markers.size() + MapData.overlays.size());
        assertEquals(1, clearer.mode);
    }
}
