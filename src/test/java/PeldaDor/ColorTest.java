/*
 * Checks ColorUtils.differ on small grey steps, a blue shift and an alpha-only change. It also
 * checks that scale enlarges a 3x3 ARGB image by 2 and by 3, that scaling by 4 equals two
 * doublings, and that another factor returns the input array itself.
 */
package PeldaDor;

import static org.junit.Assert.*;

import org.junit.Test;

public class ColorTest {
    static final int B = 0xff000000, W = 0xffffffff;

    @Test
    public void differReadsLumaChromaAndAlpha() {
        // A step of 0x20 per channel from black still counts as the same colour, while a step of
        // 0x40 does not.
        assertFalse(ColorUtils.differ(B, 0xff202020));
        assertTrue(ColorUtils.differ(B, 0xff404040));
        assertTrue(ColorUtils.differ(0xff808080, 0xff8080ff));
        // The same RGB with zero alpha still counts as different.
        assertTrue(ColorUtils.differ(B, 0x00000000));
    }

    @Test
    public void scaleSmoothsADiagonalAndCountsNearColoursAsEqual() {
        // A diagonal whose middle pixel is a near-black that differ counts as black.
        int[] in = {B, W, W, W, 0xff010101, W, W, W, B};
        // A factor-f scale of a 3x3 image yields 9f² pixels: 36 for 2 and 81 for 3.
        int[] by2 = ColorUtils.scale(2, in, 3, 3);
        assertEquals(36, by2.length);
        // Beside pixel (1,0), the lower left quarter takes the black neighbours.
        assertEquals(B, by2[6 + 2]);
        assertEquals(W, by2[6 + 3]);
        int[] by3 = ColorUtils.scale(3, in, 3, 3);
        assertEquals(81, by3.length);
        // In the 9-wide output, row 2 column 3 is the lower-left corner of the 3x3 block for
        // source pixel (1,0), and column 5 is its lower-right corner.
        assertEquals(B, by3[2 * 9 + 3]);
        assertEquals(W, by3[2 * 9 + 5]);
        assertArrayEquals(ColorUtils.scale(2, by2, 6, 6), ColorUtils.scale(4, in, 3, 3));
        // Factor 5 is not handled, so the very same array comes back.
        assertSame(in, ColorUtils.scale(5, in, 3, 3));
    }
}
