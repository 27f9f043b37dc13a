package core;

/**
 * Builds an Entry from the name and index, then starts the owner's task and a Fetcher on their own
 * threads.
 */
final class Worker implements Runnable {
    
    private final String name;
    private int index;
    final Holder owner;
    
    Worker(final Holder e, final String name, int index) {
        owner = e;
        this.name = name;
        this.index = index;
    }
    
    public final void run() {
        // Cleared before the Runner starts, so a stop flag left from an earlier run does not end
        // this one.
        Holder.stopped = false;
        new Thread(new Runner(this)).start();
        owner.running = true;
        // 1 equals Thread.MIN_PRIORITY.
        Thread.currentThread().setPriority(1);
        owner.paused = true;
        try {
            int i = index;
            String s = name;
            owner.entry = new Entry(s, i);
            owner.cache = owner.entry.read();
            owner.target = owner.entry.load();
            new Thread(owner.task).start();
            owner.worker = new Thread(new Fetcher(owner));
            owner.worker.start();
            Buffer buffer = new Buffer('\0');
            owner.write(buffer);
            owner.running = false;
            owner.handler.flush();
            owner.ready = false;
            owner.limit = 0;
            return;
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // Waits 500 ms first; if stopped meanwhile or no handler exists, nothing is closed
                // or reset.
                Thread.sleep(500L);
            } catch (InterruptedException interruptedexception) {
            }
            if ((Holder.stopped) || (owner.handler == null))
                return;
            owner.close();
            if (owner.pending) {
                boolean z = owner.retry;
            }
            owner.handler.reset();
        }
    }
}
