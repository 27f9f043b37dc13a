package lookup;

/**
 * Static lookup table of entries with integer values.
 */
public final class ValueLookup {

    // The saved entries, each an Entry.
    public static final java.util.Vector entries = new java.util.Vector();

    // References to the table's working objects, dropped by reset.
    static Object Number, Index, NewIndex, IndexAddress, Writeback, LineAddress, PageCount, EntryPage,
            CachePage, Counter, HeadCounter, HeadLength, HeadPosition, Head, Tail, Content,
            IncomingContentBuffer, IncomingContentLine, IncomingInstruction, context, name,
            representation, argument, comparison, comparator, operand, operation, outcome, resultValue;

    // Check whether a value has been saved to the table
    public static boolean containsValue(int value) {
        // Linear scan that stops at the first match; an empty table gives false. Every element
        // must be an Entry or the cast throws ClassCastException.
        for (int i = 0; i < entries.size(); i++) {
            // Get current element and check for value equality
            if (((Entry) entries.elementAt(i)).value == value) {
                // Return true in case of equality
                return true;
            }
        }

        // If the method has not returned yet, there is no such entry
        return false;
    }

    // Drops all static references held by the table
    public static void reset() {
        // The entries table is not cleared here, so containsValue still finds saved values after a
        // reset.
        Number = null;
        Index = null;
        NewIndex = null;
        IndexAddress = null;
        Writeback = null;
        LineAddress = null;
        PageCount = null;
        EntryPage = null;
        CachePage = null;
        Counter = null;
        HeadCounter = null;
        HeadLength = null;
        HeadPosition = null;
        Head = null;
        Tail = null;
        Content = null;
        IncomingContentBuffer = null;
        IncomingContentLine = null;
        IncomingInstruction = null;
        context = null;
        name = null;
        representation = null;
        argument = null;
        comparison = null;
        comparator = null;
        operand = null;
        operation = null;
        outcome = null;
        resultValue = null;
    }
}
