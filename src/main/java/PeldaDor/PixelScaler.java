/*
 * Both methods walk the source row by row, read each pixel's neighbours through at, compare them
 * with same, and write one enlarged block per pixel into dst. The caller supplies dst with at
 * least 4*w*h entries for scaleBy2 and 9*w*h for scaleBy3, laid out with rows 2w or 3w long.
 */
package PeldaDor;

/**
 * A plain stand-in for a fuller scaler: Scale2x and Scale3x, where two pixels count as equal
 * unless ColorUtils.differ says they differ. Pixels past the edge repeat the edge pixel.
 */
final class PixelScaler {

  private static boolean same(final int a, final int b) {
    return !ColorUtils.differ(a, b);
  }

  private static int at(final int[] src, final int w, final int h, int x, int y) {
    // Coordinates are clamped to 0..w-1 and 0..h-1, so at(src, w, h, -1, 0) returns the pixel at
    // 0, 0.
    x = x < 0 ? 0 : (x >= w ? w - 1 : x);
    y = y < 0 ? 0 : (y >= h ? h - 1 : y);
    return src[y * w + x];
  }

  static void scaleBy2(final int[] src, final int[] dst, final int w, final int h) {
    for (int y = 0; y < h; y++) {
      for (int x = 0; x < w; x++) {
        final int b = at(src, w, h, x, y - 1);
        final int d = at(src, w, h, x - 1, y);
        final int e = src[y * w + x];
        final int f = at(src, w, h, x + 1, y);
        final int hh = at(src, w, h, x, y + 1);
        // Top-left index of the block is row 2y of a 2w-wide image, column 2x; for w 4 and pixel
        // 1,1 it is 18, and the other three cells are 19, 26 and 27.
        final int o = 2 * y * 2 * w + 2 * x;
        // Corners change only when the vertical pair and the horizontal pair both differ;
        // otherwise the block is four copies of e.
        if (!same(b, hh) && !same(d, f)) {
          dst[o] = same(d, b) ? d : e;
          dst[o + 1] = same(b, f) ? f : e;
          dst[o + 2 * w] = same(d, hh) ? d : e;
          dst[o + 2 * w + 1] = same(hh, f) ? f : e;
        } else {
          dst[o] = dst[o + 1] = dst[o + 2 * w] = dst[o + 2 * w + 1] = e;
        }
      }
    }
  }

  static void scaleBy3(final int[] src, final int[] dst, final int w, final int h) {
    for (int y = 0; y < h; y++) {
      for (int x = 0; x < w; x++) {
        final int a = at(src, w, h, x - 1, y - 1);
        final int b = at(src, w, h, x, y - 1);
        final int c = at(src, w, h, x + 1, y - 1);
        final int d = at(src, w, h, x - 1, y);
        final int e = src[y * w + x];
        final int f = at(src, w, h, x + 1, y);
        final int g = at(src, w, h, x - 1, y + 1);
        final int hh = at(src, w, h, x, y + 1);
        final int i = at(src, w, h, x + 1, y + 1);
        // All nine cells start as e, so only the changed ones are reassigned; the centre out[4] is
        // always e.
        final int[] out = {e, e, e, e, e, e, e, e, e};
        if (!same(b, hh) && !same(d, f)) {
          final boolean db = same(d, b);
          final boolean bf = same(b, f);
          final boolean dh = same(d, hh);
          final boolean hf = same(hh, f);
          out[0] = db ? d : e;
          out[1] = (db && !same(e, c)) || (bf && !same(e, a)) ? b : e;
          out[2] = bf ? f : e;
          out[3] = (db && !same(e, g)) || (dh && !same(e, a)) ? d : e;
          out[5] = (bf && !same(e, i)) || (hf && !same(e, c)) ? f : e;
          out[6] = dh ? d : e;
          out[7] = (dh && !same(e, i)) || (hf && !same(e, g)) ? hh : e;
          out[8] = hf ? f : e;
        }
        for (int k = 0; k < 9; k++) {
          // k runs row by row over the 3x3 block; for w 2, pixel 1,0 and k 4 the index is 1*6+3+1
          // = 10.
          dst[(3 * y + k / 3) * 3 * w + 3 * x + k % 3] = out[k];
        }
      }
    }
  }
}
