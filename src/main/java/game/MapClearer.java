package game;

import coreLG.MyMidlet;
import map.MapData;

/**
 * Clears the stored map data or hands the request on, depending on the
 * current setting of the midlet.
 */

public final class MapClearer extends BaseScreen
        implements StateHandler {

    // Fire is the screen's action: it clears the map.
    public void keyPressed(int key, int keyCode) {
        if (key == 5) {
            clearMap();
        }
    }

    /**
     * Empties both map lists when the setting is below 2, otherwise shows an
     * alert instead. The view's refresh flag is reset in both cases.
     */
    private void clearMap() {
        // Any value under 2 clears; from 2 upward both lists stay untouched.
        if (MyMidlet.settings.mapMode
            < 2) {
            System.out.println("CLEAR MAP");
            MapData.markers.removeAllElements();
            MapData.overlays.removeAllElements();
            // Called only after both lists are emptied, so the mode change follows the clear.
            changeMode((byte) 1);
        } else {
            showAlert(2,
                    alertText);
        }
        MapView.refreshPending = false;
    }
}
