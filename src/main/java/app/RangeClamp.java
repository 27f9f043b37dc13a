package app;

public final class RangeClamp extends BaseWidget implements WidgetHandler {

    // The widget handler's entry: selecting an index places the cursor there.
    public void select(int index, int limit) {
        clampCursor(index, limit);
    }

    // Places the cursor at the given index, keeping it between 0 and the last reachable position.
    private void clampCursor(int index, int limit) {
        cursor = index * stride;
        if (coreLG.state.enabled && index != 0)
            cursor += 10;
        int offset = gap * stride;
        if (cursor > (limit * stride - offset))
            cursor = limit * stride - offset;
        // Runs after the upper clamp, so zero wins when limit minus gap is negative.
        if (cursor < 0)
            cursor = 0;
    }
}
