/*
 * Runs the battle item panel as a State: init lays out a 170 by 170 box in the middle of the
 * screen and builds a ScrollList sized to ItemStore.items. Key, touch and command input then move
 * selection or call use, and paint draws the box, the clipped rows and, on touch screens, the two
 * Commands. selection, scrollList and itemCount are shared by the input and paint methods, so init
 * must run first. A successful use, or the close button, calls close, which clears active and
 * drops scrollList.
 */
package game;

public final class StateUpdater
        implements State {
    // The item panel over the battle: a centred list of ItemStore.items; on touch screens a use
    // and a close button sit below it. GameCanvas.itemPanel is the one panel.
    public boolean active;
    public boolean itemUsed;
    public int boxX;
    public int boxY;
    public int boxWidth;
    public int boxHeight;
    public int leftEdge;
    public int rightEdge;
    public int itemCount;
    /**
     * Index of the highlighted row; touch screens start it at -1, so use does nothing until a row
     * is tapped or a key moves it.
     */
    public int selection;
    public ScrollList scrollList;
    private int padding = 22;
    private int rowHeight = 22;
    /**
     * The codes 1 and 2 given here are the ones keyPress switches on.
     */
    public Command leftButton = new Command("Dùng", this, 1, null);
    public Command rightButton = new Command("Đóng", this, 2, null);

    public final void init() {
        active = true;
        itemUsed = false;
        boxWidth = 170;
        boxHeight = 170;
        // centre the box on the screen
        boxX = coreLG.display.screenWidth
                / 2
                - boxWidth
                / 2;
        boxY = coreLG.display.screenHeight
                / 2
                - boxHeight
                / 2;
        // raise the box a little on small screens
        if (coreLG.display.screenHeight
                < 240) {
            boxY -= 10;
        }
        if (!active) {
            leftEdge = boxX;
            rightEdge = 0;
        }
        itemCount = ItemStore.items.size();
        scrollList = new ScrollList();
        ScrollList list = scrollList;
        // The list starts padding pixels below the box top, leaving room for the title drawn in
        // paint.
        int listHeight = boxHeight
                - padding;
        list.x = boxX;
        list.y = boxY
                + padding;
        list.rowHeight = rowHeight;
        list.width = boxWidth;
        list.height = listHeight;
        list.enabled = true;
        list.scrollStep = 1;
        // Example: 10 rows of 22 pixels in a 148 pixel list give 220 - 148 = 72; 5 rows give -38,
        // clamped below.
        list.maxScroll = itemCount
                * rowHeight - listHeight;
        // the scroll range never goes below zero
        if (list.maxScroll
                < 0) {
            list.maxScroll = 0;
        }
        scrollList.selectedIndex = 0;
        list.scrollOffset = 0;
        selection = 0;
        if (coreLG.display.touchEnabled) {
            selection = -1;
            // place the two buttons below the box, one on each side
            leftButton.x = boxX;
            leftButton.y = boxY
                    + boxHeight
                    + 5;
            // The right button starts 68 pixels left of the box's right edge; both sit 5 pixels
            // under the box.
            rightButton.x = boxX
                    + boxWidth
                    - 68;
            rightButton.y = boxY
                    + boxHeight
                    + 5;
        }
        rightEdge = 0;
        leftEdge = 0;
    }

    /**
     * Once the list is dropped, keyPressed, pointerPressed and paint need a fresh init before they
     * run again.
     */
    private void dispose() {
        rightEdge = boxX
                + boxWidth;
        scrollList = null;
    }

    public final void close() {
        active = false;
        dispose();
    }

    // The buttons: 1 uses the selected item, 2 closes the panel.
    public final void keyPress(int keycode, Object param) {
        if (keycode == 1) {
            use();
        } else if (keycode == 2) {
            close();
        }
    }

    /** Up and down choose an item, fire uses it. */
    public final void keyPressed(int key) {
        if (key == 2 || key == 8) {
            // The clamp keeps selection within 0 to itemCount - 1; from -1 on a touch screen,
            // moving up gives max(0, -2) = 0.
            selection = Math.max(0, Math.min(itemCount - 1, key == 2 ? selection - 1 : selection + 1));
            scrollList.select(selection);
        } else if (key == 5) {
            use();
        }
    }

    public final void pointerPressed(int x, int y) {
        // Buttons are tested first, so a tap on one never selects a row.
        if (leftButton.contains(x, y)) {
            leftButton.press();
        } else if (rightButton.contains(x, y)) {
            rightButton.press();
        } else {
            int row = scrollList.rowAt(x, y);
            // rowAt results outside the items are ignored, leaving selection unchanged.
            if (row >= 0 && row < itemCount) {
                selection = row;
                scrollList.select(row);
            }
        }
    }

    // Using an item closes the panel.
    private void use() {
        // Only a use that ItemStore reports as done sets itemUsed and closes; otherwise the panel
        // stays open.
        if (selection >= 0 && ItemStore.use(selection, Player.getCurrent())) {
            itemUsed = true;
            close();
        }
    }

    public final void paint(javax.microedition.lcdui.Graphics g) {
        Style style = Theme.current.style;
        Renderer r = new Renderer(g);
        ScrollList list = scrollList;
        g.setColor(style.background);
        g.fillRect(boxX, boxY, boxWidth, boxHeight);
        g.setColor(style.border);
        g.drawRect(boxX, boxY, boxWidth, boxHeight);
        g.setColor(style.text);
        TextUtil.font.drawString(r, "Vật phẩm", boxX + boxWidth / 2, boxY + 4, 2);
        // The clip cuts partly scrolled rows at the list edges; it is reset to the whole screen
        // afterwards so the buttons draw in full.
        g.setClip(list.x, list.y, list.width, list.height);
        for (int i = 0; i < itemCount; i++) {
            items.ItemData item = (items.ItemData) ItemStore.items.elementAt(i);
            // Example: list.y 97, row 3 and offset 30 give 97 + 66 - 30 = 133.
            int rowY = list.y + i * rowHeight - list.scrollOffset;
            if (i == selection) {
                g.setColor(style.highlight);
                g.fillRect(list.x + 2, rowY, list.width - 4, rowHeight);
            }
            g.setColor(style.text);
            TextUtil.font.drawString(r, item.name, list.x + 6, rowY + 4, 0);
            TextUtil.font.drawString(r, "x" + item.quantity, list.x + list.width - 6, rowY + 4, 1);
        }
        g.setClip(0, 0, coreLG.display.screenWidth, coreLG.display.screenHeight);
        if (coreLG.display.touchEnabled) {
            leftButton.paint(r);
            rightButton.paint(r);
        }
    }
}
