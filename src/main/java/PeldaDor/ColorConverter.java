/*
 * convert takes red, green and blue from the low 24 bits, ignoring any alpha, and weights them in
 * thousandths with integer division that truncates toward zero; white 0xFFFFFF gives Y 255 with U
 * and V 128, packed as 0xFF8080.
 */
package PeldaDor;

/** Converts colors for the comparisons in ColorUtils. */
final class ColorConverter {

  /**
   * Converts an RGB color to Y, U and V, packed as Y in the top byte, U in the middle byte and V
   * in the low byte; U and V are offset by 128 so that they stay positive.
   */
  static int convert(final int rgb) {
    final int r = (rgb >> 16) & 0xff;
    final int g = (rgb >> 8) & 0xff;
    final int b = rgb & 0xff;
    final int y = (299 * r + 587 * g + 114 * b) / 1000;
    final int u = (-169 * r - 331 * g + 500 * b) / 1000 + 128;
    final int v = (500 * r - 419 * g - 81 * b) / 1000 + 128;
    return (y << 16) | (u << 8) | v;
  }
}
