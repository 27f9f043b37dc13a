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

  // Set to stop loading: a running Worker then gives up, and its Runner closes the holder.
  public static volatile boolean stopped;
  public volatile boolean running;
  public volatile boolean paused;
  public volatile boolean ready;
  public boolean pending;
  public boolean retry;
  public int limit;
  public Entry entry;
  public byte[] cache;
  public String target;
  // The owner's job, run on its own thread once the entry is loaded.
  public Runnable task;
  public Thread worker;
  public Handler handler;
  // The loaded entry, put by the Fetcher, then the Worker's end mark.
  public final StringBuffer output = new StringBuffer();

  /** Told when the output is complete (flush) or when loading failed (reset). */
  public interface Handler {
    void flush();

    void reset();
  }

  /**
   * Loads entry index of the resource name on a Worker thread.
   */
  public final void start(String name, int index) {
    output.setLength(0);
    ready = true;
    new Thread(new Worker(this, name, index)).start();
  }

  // Waits for the Fetcher, so the buffer follows what it put.
  final void write(Buffer buffer) throws InterruptedException {
    if (worker != null)
      worker.join();
    synchronized (output) {
      output.append(buffer.mark);
    }
  }

  final void close() {
    running = false;
    ready = false;
    entry = null;
    cache = null;
    target = null;
  }
}
