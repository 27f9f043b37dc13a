package game;

public final class StateUpdater
        implements State {

    public final void init() {
        Style style = Theme.current.style;
        active = true;
        selected = false;
        boolean z = selected;
        boxWidth = 170;
        boxHeight = 170;
        // centre the box on the screen
        boxX = coreLG.display.screenWidth
                / 2
                - boxWidth
                / 2;
        // For example, a 240-pixel screen height gives boxY = 120 - 85 = 35.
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
        int i = boxY
                + padding;
        // The list starts padding pixels below the box top, so its height is reduced by the same
        // amount to keep its bottom level with the box.
        int i1 = boxHeight
                - padding;
        int i2 = boxWidth;
        int i3 = boxX;
        int i4 = rowHeight;
        int i5 = itemCount;
        list.x = i3;
        list.y = i;
        list.rowHeight = i4;
        list.width = i2;
        list.height = i1;
        list.enabled = true;
        list.scrollStep = 1;
        // maxScroll is the content height minus the visible height. For example, 10 rows of 20
        // pixels in a 160-pixel list gives 200 - 160 = 40.
        list.maxScroll = i5
                * i4 - i1;
        // the scroll range never goes below zero
        if (list.maxScroll
                < 0) {
            list.maxScroll = 0;
        }
        int i6 = list.position;
        ScrollList listRef = scrollList;
        scrollList.selectedIndex = 0;
        listRef.scrollOffset = 0;
        selection = 0;
        if (coreLG.display.touchEnabled) {
            // On touch screens nothing starts selected (-1). Otherwise the first row (0) starts
            // selected.
            selection = -1;
            // place the two buttons below the box, one on each side
            leftButton.x = boxX;
            leftButton.y = boxY
                    + boxHeight
                    + 5;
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

    private void dispose() {
        rightEdge = boxX
                + boxWidth;
        // Dropping the list here means init must run again before it is used.
        scrollList = null;
    }
}
