package core;

public final class Offset {
    public int index;
    public int delta;
    public Table table;
    public boolean enabled;

    public Offset() {
        enabled = false;
    }

    /**
     * tableId is a signed byte, so values above 127 arrive negative and throw when indexing
     * Tables.all.
     */
    public Offset(byte tableId, int position) {
        index = position;
        // the byte selects one of the shared tables
        table = Tables.all[tableId];
    }

    public final String describe() {
        return Formatter.format(
                table,
                "#", String.valueOf(index));
    }

    /**
     * A delta of 3 shows as "+3", and -2 as "-2".
     */
    public final String describeWithDelta() {
        // non-negative deltas are shown with an explicit plus sign
        return Formatter.format(table,
                "+#",
                delta >= 0 ? new StringBuffer("+").append(delta).toString() : new StringBuffer().append(delta).toString());
    }
}
