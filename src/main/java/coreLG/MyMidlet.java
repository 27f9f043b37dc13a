/*
 * startApp builds everything on its first call only: the canvas and the shared references to it,
 * the menu config and level menu, and the messenger's sender, then starts a connect thread and the
 * canvas's run thread. Every call then shows the canvas. connect reads the server address, splits
 * it at the last colon and connects SocketClient. destroyApp stops the run loop and closes the
 * connection.
 */
package coreLG;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import client.PacketSender;
import client.RemoteClanMessenger;
import game.LevelSelectMenu;
import game.MenuConfig;
import network.SocketClient;

/**
 * The start: creates the one canvas, shows it full screen, builds the menus and opens the
 * connection to the game server named by the system property "server" (host:port).
 */
public final class MyMidlet extends MIDlet {
    public static final int MESSAGE = 1;
    public static final int tileSize = 32;
    public static final String DEFAULT_SERVER = "localhost:19191";

    public static MyMidlet instance;
    public static GameCanvas canvas;
    public static Displayable mainScreen;
    public static boolean skipTutorial;
    public static final Settings settings = new Settings();

    /** The midlet's settings: mapMode under 2 lets a map be cleared. */
    public static final class Settings {
        public int mapMode;
    }

    protected void startApp() {
        // startApp can be called again after a pause; this null check keeps a resume from building
        // a second canvas and a second set of threads.
        if (canvas == null) {
            instance = this;
            canvas = new GameCanvas();
            Game.canvas = canvas;
            mainScreen = canvas;
            MenuConfig.initConfig();
            LevelSelectMenu menu = new LevelSelectMenu();
            menu.updateSelection(0, 0);
            canvas.menu = menu;
            canvas.current = menu;
            RemoteClanMessenger.getInstance().sender = new PacketSender();
            // Connecting runs on its own thread, so startApp returns and the canvas shows without
            // waiting for the network.
            new Thread(new Runnable() {
                public void run() {
                    connect();
                }
            }).start();
            new Thread(canvas).start();
        }
        Display.getDisplay(this).setCurrent(canvas);
    }

    static void connect() {
        String server = System.getProperty("server");
        // An unset or empty property falls back to DEFAULT_SERVER.
        if (server == null || server.length() == 0) {
            server = DEFAULT_SERVER;
        }
        // Splitting at the last colon turns "localhost:19191" into host "localhost" and port
        // 19191; without a colon the index is -1, substring(0, -1) throws inside the try, and only
        // the message is printed.
        int colon = server.lastIndexOf(':');
        try {
            SocketClient.getInstance().connect(server.substring(0, colon), Integer.parseInt(server.substring(colon + 1)));
        } catch (Exception e) {
            System.out.println("No game server at " + server + ": " + e);
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        canvas.running = false;
        SocketClient.getInstance().close();
    }
}
