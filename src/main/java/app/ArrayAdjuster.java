package app;

public final class ArrayAdjuster {

    // The first count values drop each call; one that falls below -threshold is reset.
    public static int[] values = new int[0];
    public static int count;
    public static int threshold;
    public static boolean disabled;

    public static void adjustValues() {
        if (Bounds.lowerBound !=
                Bounds.upperBound && Bounds.lowerBound !=
                Bounds.rangeEnd
                && !disabled) {
            if (count > 0) {
                int offset = BaseOffsets.base + coreLG.config.size;
                if (coreLG.config.mode == coreLG.config.kind) {
                    offset = AlternateOffsets.alternate;
                }
                // Checked after the kind test, so if mode matches both kind and other, the
                // fallback offset wins.
                if (coreLG.config.mode == coreLG.config.other) {
                    offset = FallbackOffsets.fallback;
                }
                // Lower each value by its position plus one; values that drop below the threshold are reset.
                int i = 0;
                while (i < count) {
                    // Index 0 drops by 1 and index 2 by 3, so later entries fall faster.
                    values[i] -= i + 1;
                    if (values[i] < -threshold) {
                        values[i] = offset + 100;
                    }
                    i++;
                }
            }
        }
    }

}
