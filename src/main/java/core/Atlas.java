/*
 * Plain data holder: short width and height arrays plus pixel bytes.
 */
package core;

public final class Atlas {
  public short[] widths;
  public short[] heights;
  public byte[] pixels;
}
