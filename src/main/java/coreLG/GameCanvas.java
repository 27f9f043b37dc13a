/*
 * The MIDP canvas that drives the game. run updates the current screen every 50 ms while holding
 * the canvas lock, then repaints and waits for that paint to finish; paint draws the screen, the
 * registered tasks, any ui.Screen and then the dialog. Key and pointer presses go to the dialog
 * first, then to ui.Screen.current, then to the current screen, so only the topmost one receives
 * them. setSize copies the canvas size into every shared size field.
 */
package coreLG;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import game.Command;
import game.GameScreen;
import game.LevelSelectMenu;
import game.ScreenLayer;
import game.Surface;

/**
 * The one canvas: it ticks and paints the current screen, with the popup and the message box
 * over it, and hands keys and the pointer on.
 */
public final class GameCanvas extends Game implements Runnable {
    /**
     * Set by the constructor; MainCanvas.quit and engine.Renderer reach the canvas through it.
     */
    public static GameCanvas instance;
    public static int width;
    public static int height;
    public static boolean isTouch;
    /** Indexed by keypad digit: 2 up, 8 down, 4 left, 6 right, 5 fire. */
    public static boolean[] keyStates = new boolean[10];
    /**
     * True while any mapped key is down; it is recomputed from keysDown after every press and
     * release.
     */
    public static boolean keyHeld;
    /**
     * Counts passes of the run loop, and main.time is derived from it.
     */
    public static int gameTick;
    public static ScreenLayer currentDialog;
    /** The battle's item panel and camera switch; their active flags show whether they are on. */
    public static game.StateUpdater itemPanel = new game.StateUpdater();
    public static game.CameraButton cameraButton = new game.CameraButton();

    public LevelSelectMenu menu;
    public GameScreen current;
    volatile boolean running = true;
    /**
     * Counts the keyStates entries that are true; it changes only when an entry flips, so a
     * repeated press is not counted twice.
     */
    private int keysDown;

    GameCanvas() {
        instance = this;
        setFullScreenMode(true);
        isTouch = hasPointerEvents();
        display.touchEnabled = isTouch;
        state.isVisible = true;
        // The first size comes from getWidth and getHeight; sizeChanged repeats this whenever the
        // platform resizes the canvas.
        setSize(getWidth(), getHeight());
    }

    public static Image loadImage(String path) {
        return ImageLoader.loadImage(path);
    }

    public static void showDialog(String text, Command command) {
        ScreenLayer layer = new ScreenLayer();
        layer.process(text, null, command, null);
        layer.refreshState();
        currentDialog = layer;
    }

    protected void sizeChanged(int w, int h) {
        setSize(w, h);
    }

    static void setSize(int w, int h) {
        // Chained assignment gives every listed field the same value; a 240 by 320 screen sets
        // each width field to 240 and each height field to 320.
        width = display.screenWidth = state.panelWidth = MainCanvas.screenWidth = game.Screen.width = slot.first = w;
        height = display.screenHeight = state.panelHeight = game.Screen.height = slot.second = h;
        // For 240 by 320, centerX becomes 120 and panelOffset 80.
        state.centerX = w / 2;
        state.panelOffset = h / 4;
    }

    public void run() {
        while (running) {
            synchronized (this) {
                gameTick++;
                // Ticks are 50 ms apart, so tick 20 gives main.time 1000; the time follows the
                // ticks, not the wall clock.
                main.time = gameTick * 50L;
                if (current != null) {
                    current.update();
                }
            }
            repaint();
            // serviceRepaints blocks until the pending paint is done, so the next update starts
            // only after this tick's frame has been painted.
            serviceRepaints();
            try {
                Thread.sleep(50L);
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Each frame starts from black, and later layers draw over earlier ones, which leaves the
     * dialog on top.
     */
    protected void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
        if (current != null) {
            current.paint(g);
        }
        // One Surface wraps g for both the tasks and the dialog.
        Surface surface = new Surface(g);
        tasks.runAll(surface);
        if (ui.Screen.current != null) {
            ui.Screen.current.paint(g);
        }
        if (currentDialog != null) {
            currentDialog.paint(surface);
        }
    }

    /** Maps a key to its keypad digit, or -1. */
    private int keyIndex(int keyCode) {
        if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
            return keyCode - KEY_NUM0;
        }
        // If getGameAction throws, action stays 0, matches no case, and the key maps to -1.
        int action = 0;
        try {
            action = getGameAction(keyCode);
        } catch (Exception e) {
        }
        switch (action) {
            case UP:
                return 2;
            case DOWN:
                return 8;
            case LEFT:
                return 4;
            case RIGHT:
                return 6;
            case FIRE:
                return 5;
        }
        return -1;
    }

    protected void keyPressed(int keyCode) {
        int key = keyIndex(keyCode);
        // Keys that map to -1 skip the bookkeeping but are still routed below, as key -1.
        if (key >= 0 && !keyStates[key]) {
            keyStates[key] = true;
            keysDown++;
        }
        keyHeld = keysDown > 0;
        // Only the topmost layer gets the press: a dialog reacts only to fire or keyCode -6, and
        // ui.Screen only to fire, which it receives as event 1001.
        if (currentDialog != null) {
            if (key == 5 || keyCode == -6) {
                currentDialog.press();
            }
        } else if (ui.Screen.current != null) {
            if (key == 5) {
                ui.Screen.current.onEvent(1001, null);
            }
        } else if (current != null) {
            current.keyPressed(key, keyCode);
        }
    }

    protected void keyReleased(int keyCode) {
        int key = keyIndex(keyCode);
        if (key >= 0 && keyStates[key]) {
            keyStates[key] = false;
            keysDown--;
        }
        keyHeld = keysDown > 0;
        // Releases always go to the current screen, even while a dialog or ui.Screen is shown.
        if (current != null) {
            current.keyReleased(key);
        }
    }

    protected void pointerPressed(int x, int y) {
        // The position is stored before routing, whichever layer then receives it.
        main.pointerX = x;
        main.pointerY = y;
        if (currentDialog != null) {
            currentDialog.pointerPressed(x, y);
        } else if (ui.Screen.current != null) {
            ui.Screen.current.onEvent(1001, null);
        } else if (current != null) {
            current.pointerPressed(x, y);
        }
    }
}
