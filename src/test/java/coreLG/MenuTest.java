/*
 * Drives the real MyMidlet inside the emulator by injecting key presses into the canvas. It checks
 * the menu's level and selection state, the settings kept in Storage, the message box's layout and
 * pixels, and the text-box commands. All tests share one emulator and the canvas's static state,
 * so each first resets the screen with mainList or sets its own state.
 */
package coreLG;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;

import org.junit.BeforeClass;
import org.junit.Test;

import client.RemoteClanMessenger;
import game.ActionListener;
import game.BaseMenu;
import game.Command;
import game.GameScreen;
import game.LevelSelectMenu;
import game.MenuConfig;
import game.Palette;
import game.SceneData;
import game.SoundSettings;
import game.Storage;
import game.Surface;
import ui.Host;

public class MenuTest {
    static MyMidlet midlet;

    @BeforeClass
    public static void start() {
        // EmulatorHost boots at most once, so this class shares one canvas with the other emulator
        // tests.
        midlet = EmulatorHost.start();
    }

    /**
     * Calls the canvas handlers directly on the test thread rather than queuing key events, so
     * each assertion after press sees the handled key.
     */
    static void press(int keyCode) {
        MyMidlet.canvas.keyPressed(keyCode);
        MyMidlet.canvas.keyReleased(keyCode);
    }

    /**
     * Clears any dialog, makes the menu current and selects entry 0 of level 0, so a test starts
     * in the same place whatever ran before it.
     */
    static LevelSelectMenu mainList() {
        GameCanvas.currentDialog = null;
        MyMidlet.canvas.current = MyMidlet.canvas.menu;
        MyMidlet.canvas.menu.updateSelection(0, 0);
        return MyMidlet.canvas.menu;
    }

    @Test
    public void startShowsTheTickingCanvasWithTheMainList() throws Exception {
        // The canvas must already be on the display and the messenger's sender must be set before
        // any test acts.
        assertSame(MyMidlet.canvas, Display.getDisplay(midlet).getCurrent());
        assertNotNull(RemoteClanMessenger.getInstance().sender);
        mainList();
        assertSame(BaseMenu.mainLabels, SceneData.labels[0]);
        // The tick counter must advance within 300 ms, which shows the canvas's game loop is
        // running.
        int tick = GameCanvas.gameTick;
        Thread.sleep(300);
        assertTrue(GameCanvas.gameTick > tick);
    }

    @Test
    public void keysMoveChooseAndGoBackUpALevel() {
        LevelSelectMenu menu = mainList();
        // Moving up from entry 0 lands on entry 4.
        press(Canvas.KEY_NUM2);
        assertEquals(4, SceneData.selectFlags[0]);
        press(Canvas.KEY_NUM5);
        assertEquals("an entry without a row leads nowhere", 0, menu.levelIndex);
        // Moving down from entry 4 returns to entry 0, whose row leads to level 1 showing
        // menuRows[0].
        press(Canvas.KEY_NUM8);
        press(Canvas.KEY_NUM5);
        assertEquals(1, menu.levelIndex);
        assertSame(BaseMenu.menuRows[0], SceneData.labels[1]);
        // Entry 1 of level 1 leads to level 2 showing menuRows[6].
        press(Canvas.KEY_NUM8);
        press(Canvas.KEY_NUM5);
        assertEquals(2, menu.levelIndex);
        assertSame(BaseMenu.menuRows[6], SceneData.labels[2]);
        // Key code -7 goes back up one level and restores that level's earlier selection: 1 on
        // level 1, then 0 on level 0.
        press(-7);
        assertEquals(1, menu.levelIndex);
        assertEquals(1, SceneData.selectFlags[1]);
        press(-7);
        assertEquals(0, menu.levelIndex);
        assertEquals(0, SceneData.selectFlags[0]);
        // Down then fire re-enters level 1 from entry 1, and fire on that level's entry 0 finds no
        // page and stays.
        press(Canvas.KEY_NUM8);
        press(Canvas.KEY_NUM5);
        press(Canvas.KEY_NUM5);
        assertEquals("an entry without a page leads nowhere", 1, menu.levelIndex);
        press(Canvas.KEY_NUM8);
        assertEquals(1, SceneData.selectFlags[1]);
    }

    @Test
    public void settingsSwitchStoreAndSurviveARestart() {
        // Both stored values are reset first, so the labels start the same whatever an earlier run
        // saved. The test leaves them changed afterwards.
        Storage.saveInt("graphic", 0);
        Storage.saveInt("dissound", 0);
        LevelSelectMenu menu = mainList();
        // SELECT_MARK presses of down from entry 0 reach the entry whose two fires open the
        // settings page at level 2.
        for (int i = 0; i < BaseMenu.SELECT_MARK; i++) {
            press(Canvas.KEY_NUM8);
        }
        press(Canvas.KEY_NUM5);
        press(Canvas.KEY_NUM5);
        assertEquals(2, menu.levelIndex);
        assertEquals("Đồ họa: Cao", SceneData.labels[2][0]);
        assertEquals("Tắt âm thanh", SceneData.labels[2][1]);
        // Fire on row 0 flips graphic from 0 to 1, stores it, and relabels that row.
        press(Canvas.KEY_NUM5);
        assertEquals(1, Storage.loadInt("graphic"));
        assertEquals("Đồ họa: Thấp", SceneData.labels[2][0]);
        press(Canvas.KEY_NUM8);
        press(Canvas.KEY_NUM5);
        assertEquals(1, Storage.loadInt("dissound"));
        assertTrue(SoundSettings.soundDisabled);
        assertEquals("Bật âm thanh", SceneData.labels[2][1]);
        // initConfig rebuilds menuRows[8] from Storage, so matching labels show the settings
        // survive a reload.
        MenuConfig.initConfig();
        assertEquals("Đồ họa: Thấp", BaseMenu.menuRows[8][0]);
        assertEquals("Bật âm thanh", BaseMenu.menuRows[8][1]);
        // The cursor is still on the sound row, so this fire turns sound back on.
        press(Canvas.KEY_NUM5);
        assertFalse(SoundSettings.soundDisabled);
    }

    /**
     * Side margin of the message box for the screen width: 10 up to 176 px, 80 above 320, 25 in
     * between. A 240 px screen gives 25.
     */
    static int margin() {
        return GameCanvas.width <= 176 ? 10 : GameCanvas.width > 320 ? 80 : 25;
    }

    /** The message box painted into an image of the screen's size. */
    static Image boxImage() {
        Image image = Image.createImage(GameCanvas.width, GameCanvas.height);
        // Paints only the dialog onto a fresh image, not the canvas behind it.
        GameCanvas.currentDialog.paint(new Surface(image.getGraphics()));
        return image;
    }

    /** Whether the inside of the 80-px box shows the text colour above its buttons. */
    static boolean textInTextColour() {
        // Reads a band 54 rows high, inset 6 px inside the margin. On a 240 px screen the band is
        // 240 - 2 × 31 = 178 px wide.
        int inside = GameCanvas.width - 2 * (margin() + 6);
        int[] rows = new int[inside * 54];
        boxImage().getRGB(rows, 0, inside, margin() + 6, GameCanvas.height - 112, inside, 54);
        for (int i = 0; i < rows.length; i++) {
            // getRGB returns alpha in the top byte, so only the low 24 bits are compared.
            if ((rows[i] & 0xffffff) == Palette.text) {
                return true;
            }
        }
        return false;
    }

    /** Colour of the message box's left edge at row y, painted into an image. */
    static int boxPixel(int y) {
        Image image = boxImage();
        int[] pixel = new int[1];
        // Samples 2 px inside the left margin, on the box's edge.
        image.getRGB(pixel, 0, 1, margin() + 2, y, 1, 1);
        return pixel[0] & 0xffffff;
    }

    @Test
    public void messageBoxWrapsGrowsAndFirePressesItsButton() {
        mainList();
        final Object[] pressed = new Object[2];
        ActionListener listener = new ActionListener() {
            public void keyPress(int keycode, Object param) {
                pressed[0] = Integer.valueOf(keycode);
                pressed[1] = param;
            }
        };
        Command button = new Command("OK", listener, 7, "p");
        // A row above the short box's top, so only a taller box covers it. A 320 px high screen
        // gives row 182.
        int above = GameCanvas.height - 80 - 38 - 20;
        GameCanvas.showDialog("short", button);
        // The button is centred 38 px left of the middle and set 50 px above the bottom.
        assertEquals(GameCanvas.width / 2 - 38, button.x);
        assertEquals(GameCanvas.height - 50, button.y);
        assertNotEquals(Palette.box, boxPixel(above));
        assertTrue("the text is white whatever the cursor drew", textInTextColour());
        StringBuffer text = new StringBuffer();
        // Forty repeats of a five-character word give 200 characters, enough to wrap onto several
        // lines.
        for (int i = 0; i < 40; i++) {
            text.append("word ");
        }
        GameCanvas.showDialog(text.toString(), button);
        assertEquals("the box grows with the line count", Palette.box, boxPixel(above));
        // Fire goes to the open box's button, which hands its keycode 7 and parameter p to the
        // listener.
        press(Canvas.KEY_NUM5);
        assertEquals(Integer.valueOf(7), pressed[0]);
        assertEquals("p", pressed[1]);
        // The menu selection is still 0, so the key reached the box and not the list.
        assertEquals("the menu gets no key while a box is open", 0, SceneData.selectFlags[0]);
        // Cleared so later tests start with no dialog open.
        GameCanvas.currentDialog = null;
    }

    /** Gives the text box's command of that type to its listener, as the emulator does. */
    static void command(TextBox box, int type) throws Exception {
        // Both methods are looked up on Displayable and made accessible, because they are not
        // public.
        java.lang.reflect.Method commands = Displayable.class.getDeclaredMethod("getCommands");
        java.lang.reflect.Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        commands.setAccessible(true);
        listener.setAccessible(true);
        java.util.Vector all = (java.util.Vector) commands.invoke(box);
        for (int i = 0; i < all.size(); i++) {
            javax.microedition.lcdui.Command c = (javax.microedition.lcdui.Command) all.elementAt(i);
            // Every command of the given type is fired, in the order the box holds them.
            if (c.getCommandType() == type) {
                ((CommandListener) listener.invoke(box)).commandAction(c, box);
            }
        }
    }

    /** Display.setCurrent is carried out on the emulator's event thread. */
    static void assertShown(Displayable expected) throws Exception {
        // Polls for up to about two seconds before the final assertion.
        for (int i = 0; i < 100 && Display.getDisplay(midlet).getCurrent() != expected; i++) {
            Thread.sleep(20);
        }
        assertSame(expected, Display.getDisplay(midlet).getCurrent());
    }

    @Test
    public void textBoxOkHandsTheTextOnAndEveryCommandReturnsToTheCanvas() throws Exception {
        GameScreen screen = new GameScreen();
        final boolean[] finished = new boolean[1];
        // The third argument runs when the box is closed, and finished records that it did.
        TextBox box = screen.openTextBox("Tên", "", () -> finished[0] = true);
        assertShown(box);
        box.setString("abc");
        command(box, javax.microedition.lcdui.Command.OK);
        assertEquals("abc", screen.inputText);
        assertTrue(finished[0]);
        assertTrue(screen.showing);
        // After the command, the canvas is shown again.
        assertShown(MyMidlet.canvas);
        Host host = new Host();
        box = host.openTextBox("Tên", "");
        assertShown(box);
        box.setString("zz");
        command(box, javax.microedition.lcdui.Command.CANCEL);
        // Cancel sets finished but leaves input null.
        assertNull(host.input);
        assertTrue(host.finished);
        assertShown(MyMidlet.canvas);
        // The host is reused without clearing input; it is still null because Cancel stored
        // nothing.
        box = host.openTextBox("Tên", "");
        box.setString("zz");
        command(box, javax.microedition.lcdui.Command.OK);
        assertEquals("zz", host.input);
    }
}
