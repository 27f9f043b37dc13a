/*
 * Keeps load status in static fields: load copies a mode into counter, then stores any non-null
 * fetched string as pending, sets loaded and a retry count of 1000; reset clears those four but
 * leaves counter.
 */
package core;

public final class Loader {
  public String title;
  public String label;
  public String[] tags;
  public byte flags;
  public byte kind;
  public byte mode;
  public int width;
  public int height;
  public int left;
  public int top;
  public static boolean loaded;
  public static String pending;
  public static int retryCount;
  public static boolean ready;
  public static int counter;

  public static void load() {
    counter = coreLG.source.mode;
    String result;
    if ((result = reader.fetch()) != null) {
      loaded = true;
      pending = result;
      retryCount = 1000;
    }
    // Set even when fetch returned null.
    ready = true;
  }

  public static void reset() {
    pending = "";
    ready = false;
    retryCount = 0;
    loaded = false;
  }
}
