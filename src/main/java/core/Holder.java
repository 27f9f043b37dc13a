package core;

public final class Holder {
  public byte first;
  public byte second;
  public byte third;
  public byte fourth;
  /**
   * Label and prefix start as empty strings rather than null.
   */
  public String label = "";
  public String prefix = "";
  public int count;
}
