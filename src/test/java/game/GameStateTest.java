/*
 * Tests how a received flag byte switches sound and is stored in the game state, how runAll puts
 * the canvas back on the menu, how resource texts are wrapped to the field width, and how scene
 * setup colours and clips a graphics context. Tests that use the canvas, fonts or images call
 * EmulatorHost.start() first, and the state they change is static and shared between tests.
 */
package game;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

import coreLG.EmulatorHost;
import coreLG.GameCanvas;

public class GameStateTest {

    @Test
    public void aFlagSetsTheSoundSwitchThenTheState() {
        // Flag 5 leaves sound on and flag 2 turns it off; in both cases the byte itself becomes
        // the current state's flag.
        ScreenBridge.handleFlag((byte) 5);
        assertFalse(SoundSettings.soundDisabled);
        assertEquals(5, GameState.current().flag);
        ScreenBridge.handleFlag((byte) 2);
        assertTrue(SoundSettings.soundDisabled);
        assertEquals(2, GameState.current().flag);
    }

    @Test
    public void runAllResetsTheStateAndGoesBackToTheMenu() {
        EmulatorHost.start();
        GameCanvas canvas = GameCanvas.instance;
        // The menu selection is updated and a game screen made current first, so the checks below
        // show runAll undoing them.
        canvas.menu.updateSelection(1, 0);
        canvas.current = new GameScreen();
        ScreenBridge.handleFlag((byte) 5);
        ScreenBridge.runAll();
        assertEquals(0, GameState.current().flag);
        assertSame(canvas.menu, canvas.current);
        assertEquals(0, canvas.menu.levelIndex);
    }

    @Test
    public void textsAreWrappedAndLabelsNamed() {
        EmulatorHost.start();
        String title = "một hai ba bốn năm sáu bảy tám chín mười một hai ba bốn năm sáu bảy";
        resource.ResourceEntry entry = new resource.ResourceEntry((short) 1, (byte) 0, title, "ngắn",
                null, null, (short) 0, null);
        // Each wrapped title line must fit within the resource field length less 20, measured with
        // the game font; the long title needs more than one line.
        int width = resource.ResourceConstants.fieldLength - 20;
        assertTrue(entry.titles.length > 1);
        for (int i = 0; i < entry.titles.length; i++) {
            assertTrue(TextUtil.font.lcdFont.stringWidth(entry.titles[i]) <= width);
        }
        // A description that already fits stays a single unchanged line.
        assertArrayEquals(new String[] {"ngắn"}, entry.descriptions);
        assertEquals(model.Strings.second(), model.Labels.label(1));
        assertEquals("", model.Labels.label(3));
    }

    @Test
    public void sceneSetupColoursAndClipsToTheSlot() {
        EmulatorHost.start();
        Graphics g = Image.createImage(40, 40).getGraphics();
        // The slot values are put back before any assert runs, so a failing check cannot leave
        // other tests with 12 and 9.
        int first = coreLG.slot.first, second = coreLG.slot.second;
        coreLG.slot.first = 12;
        coreLG.slot.second = 9;
        scene.SceneSetup.configure(new scene.Scene(g));
        coreLG.slot.first = first;
        coreLG.slot.second = second;
        assertEquals(7196404, g.getColor());
        // The clip takes slot.first as its width and slot.second as its height.
        assertEquals(12, g.getClipWidth());
        assertEquals(9, g.getClipHeight());
    }
}
