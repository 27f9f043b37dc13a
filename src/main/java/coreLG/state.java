/*
 * GameCanvas.setSize writes the panel size, centre and offset; the rest are shared flags, counters
 * and layer references that start false, zero or null. drawHeader centres the current header text
 * at x, y through TextUtil.
 */
package coreLG;

import game.BaseLayer;
import game.Renderer;
import game.TextUtil;

/**
 * Panel layout and dialog state; the sizes are set by the canvas.
 */
public final class state {
    public static int panelWidth;
    public static int panelHeight;
    public static int centerX;
    public static int panelOffset;
    public static boolean isVisible;
    public static boolean enabled;
    public static BaseLayer currentPanel;
    public static BaseLayer activeScreen;
    public static int lastReady;
    public static int tokenCount;
    public static int pendingCount;
    public static String header = "";

    public static void drawHeader(int x, int y, Renderer surface) {
        TextUtil.drawCentered(surface, header, x, y);
    }
}
