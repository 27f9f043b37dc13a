/*
 * Static helpers forward bytes to ByteSender, apply a game flag to sound and the current
 * GameState, reset and restart the game, and draw a layered tile.
 */
package game;

import coreLG.ByteSender;
import coreLG.MyMidlet;

public final class ScreenBridge
extends GameScreen
implements Renderable {
    /**
     * пересылка байта (вызов ByteSender)
     */
    public static void sendByte(final byte b) {
        ByteSender.sendByte(b);
    }

    /**
     * передача флага и состояния игры
     */
    public static void handleFlag(final byte flag) {
        // Only flag 5 turns sound on. Any other value turns it off before the flag reaches
        // GameState.
        if (flag == 5) {
            SoundSettings.soundDisabled = false;
        } else {
            SoundSettings.soundDisabled = true;
        }
        GameState.current().applyFlag(flag);
    }

    /**
     * полный сброс состояния игры
     */
    public static void runAll() {
        // The state is reset before Lifecycle.restart is called.
        GameState.current().resetAll((byte) 0x00, -1);
        Lifecycle.restart();
    }

    /**
     * отрисовка игрового тайла (блока)
     */
    public static void drawTile(final Painter painter, final int x, final int y) {
        // Half the canvas width, so a width of 240 gives 120.
        final int half = MyMidlet.canvas.width >> 1;

        TileSheet.drawFrame(TileSheet.baseSheet, TileSheet.baseRegion, TileSheet.baseFrame,
                x, y, 50, painter);
        // A band half the canvas wide and 7 pixels tall, drawn between the base frame and the top
        // overlay.
        painter.fillRect(x, y, half, 7);
        TileSheet.drawOverlay(TileSheet.topSheet, TileSheet.topRegion, TileSheet.topFrame,
                x, y, painter);
        ByteSender.present(painter);
    }
}
