package PeldaDor;

/** Color helpers. */
public abstract class ColorUtils {

  /**
   * Returns true if the two colors differ beyond the thresholds in any
   * converted channel or in alpha.
   */
  protected static boolean differ(
      final int color1,
      final int color2
  ) {
    final int converted1 = ColorConverter
        .convert(color1);

    final int converted2 =
        ColorConverter.convert(
        color2);

    // Top byte of the converted value must differ by over 48 (3*1024*1024 = 48*65536), middle by
    // over 7, low by over 6; alpha comes from the raw colors and any difference counts.
    if (Math.abs((converted1 & 0xff0000) - (converted2 & 0xff0000)) > 3 * 1024 * 1024 ||
        Math.abs((converted1 & 0xff00) - (converted2 & 0xff00)) > 7 * 256 ||
        Math.abs((converted1 & 0xff) - (converted2 & 0xff)) > 6 ||
        Math.abs((color1 >> 24) - (color2 >> 24)) > 0) {
      return true;
    } else {
      return false;
    }
  }

  /** Scales an image. */
  public static int[] scale(
      final int factor,
      final int[] pixels,
      final int width,
      final int height
  ) {
    final int[] result;
    switch (factor) {
      case 2:
        // Output holds factor squared pixels per input pixel, e.g. 10x10 at factor 2 gives 400.
        result = new int[width * height * factor * factor];
        PixelScaler
            .scaleBy2(
            pixels,
            result,
            width,
            height);
        break;
      case 3:
        result = new int[width * height * factor * factor];
        PixelScaler
            .scaleBy3(
            pixels,
            result,
            width,
            height);
        break;
      case 4:
        result = new int[width * height * factor * factor];
        // Scale4x: Scale2x into a 2w x 2h array, then Scale2x of that into the result.
        final int[] doubled = new int[width * height * 4];
        PixelScaler.scaleBy2(pixels, doubled, width, height);
        PixelScaler.scaleBy2(doubled, result, width * 2, height * 2);
        break;
      default:
        // Other factors return the input array itself.
        result = pixels;
        break;
    }
    return result;
  }
}
