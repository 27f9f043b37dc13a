/*
 * paint reads the current level's rows from SceneData.labels and its selection from
 * SceneData.selectFlags, both indexed by levelIndex, and draws them as a list. rowsTop picks the
 * starting height so that the list is centred or, when it is too tall, scrolled to keep the
 * selection visible, and in that case a scroll bar is also drawn. fillCells writes the selection
 * that paint later reads for the current level.
 */
package game;

import javax.microedition.lcdui.Graphics;

import coreLG.MainCanvas;

/**
 * The menu tables and the drawing of the current level's labels with its selection.
 * menuRows and levelTable are one table; mainLabels is the main list.
 */
public class BaseMenu extends GameScreen {
    /** The main entry whose second level leads to the settings page (row 8). */
    public static final int SELECT_MARK = 3;
    public static int slotOne, slotTwo, slotThree, slotFour, slotFive;
    public static String[] mainLabels;
    public static final String[][] menuRows = new String[9][];
    /**
     * This is the same array object as menuRows, so a row set through either name shows under
     * both.
     */
    public static final String[][] levelTable = menuRows;

    public int[] levelCells;
    public int levelIndex;
    public int levelState;
    public int selectValue;
    public final int rootView = 0;
    public final int subView = 1;
    public int activeView;

    /** Selects entry select of the current level, which shows count rows. */
    protected final void fillCells(int select, int count) {
        SceneData.selectFlags[levelIndex] = select;
        coreLG.screen.rowCount = count;
    }

    protected final void printDebugState() {
        System.out.println(new StringBuffer("menu level= ").append(levelIndex).append(" state= ").append(levelState)
                .append(" select= ").append(SceneData.selectFlags[levelIndex]).toString());
    }

    protected final int rowHeight() {
        // Row height is the font height plus 4 pixels of padding above and below; text is drawn 4
        // pixels below the row top.
        return TextUtil.font.height + 8;
    }

    /** Top of the first row: centred, or scrolled so that the selection shows. */
    protected final int rowsTop(int rows, int select) {
        int top = (Screen.height - rows * rowHeight()) / 2;
        // The bar is shown exactly when the rows overflow the screen; paint reads this flag, so
        // rowsTop must run first.
        MainCanvas.scrollBar.visible = top < 0;
        if (top < 0) {
            // With a screen 200 high, 10 rows of 30 and select 8, centring gives -50, so top =
            // max(200-300, min(0, 100-240)) = -100, the lowest start, which shows the last row.
            top = Math.max(Screen.height - rows * rowHeight(), Math.min(0, Screen.height / 2 - select * rowHeight()));
        }
        return top;
    }

    public void paint(Graphics g) {
        String[] rows = SceneData.labels[levelIndex];
        // A level with no labels paints nothing, not even the scroll bar.
        if (rows == null) {
            return;
        }
        Renderer r = new Renderer(g);
        int select = SceneData.selectFlags[levelIndex];
        int y = rowsTop(rows.length, select);
        for (int i = 0; i < rows.length; i++, y += rowHeight()) {
            // levelCells gives each row's left indent, and rows past its length start at x 0; the
            // highlight extends 4 pixels past the indent on both sides, so it is symmetric about
            // the centre.
            int x = i < levelCells.length ? levelCells[i] : 0;
            if (i == select) {
                g.setColor(Palette.button);
                g.fillRect(x - 4, y, Screen.width - 2 * x + 8, rowHeight());
            }
            g.setColor(i == select ? Palette.highlight : Palette.text);
            TextUtil.font.drawString(r, rows[i], x, y + 4, 0);
        }
        if (MainCanvas.scrollBar.visible) {
            g.setColor(Palette.border);
            // The bar's height is the screen's share of the list: with the numbers above it is
            // 200*200/300 = 133. Its top moves from 0 at the first row to Screen.height -
            // barHeight at the last, and Math.max keeps a one-row list from dividing by zero.
            int barHeight = Screen.height * Screen.height / (rows.length * rowHeight());
            g.fillRect(Screen.width - MainCanvas.scrollBar.width, (Screen.height - barHeight) * select / Math.max(1, rows.length - 1),
                    MainCanvas.scrollBar.width, barHeight);
        }
    }
}
