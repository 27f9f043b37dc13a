/*
 * Declares a screen that also serves as an action handler and keeps mostly static images, menu
 * tables and counters; the only work shown is loading an image when the class is initialized and
 * binding labels in the constructor.
 */
package game;

import javax.microedition.lcdui.Image;

public final class WapGameScreen extends Screen
        implements
        ActionHandler {

    private int state = 0;
    public static byte codeA;
    private static byte codeB;
    private static byte codeC;
    private static byte codeD;
    private static byte codeE;
    private static String host = "wap.gameportal.example";
    private ScreenHelper helper = new ScreenHelper();

    private int counter;

    /**
     * Runs once during class initialization, before the first constructor call, so every instance
     * shares the same image.
     */
    public static Image stoneImage = coreLG.ImageLoader.loadImage("/gui2/stone.png");

    private static Image stoneBorderImage;

    public static Image menuImage;
    public static Image titleImage;
    public static Image iconImage;
    /**
     * Only the outer array of nine rows is allocated, and each row starts out null.
     */
    public static String[][] menuItems = new String[9][];
    private static int intA;
    private static int intB;
    public static boolean flagA;
    private static String[] menuLabels = {
            ""
    };
    private static int[] values;
    private Layout layout;
    private Layout font;
    private int attemptCount;
    private int retryCount;
    private int pageCount;


    public static WapGameScreen gameHandler;
    public static boolean flagB;
    public static boolean flagC;
    private int countA;
    private int countB;
    private int countC;
    private int countD;

    private String[] textLines;
    final String[] fixedLabels;


    public WapGameScreen() {
        // Stores a reference to the same array object as menuLabels rather than a copy, so a
        // change to an element of either array shows in both.
        fixedLabels = menuLabels;
    }
}
