/*
 * Drives one startup pass over the shared Holder: it starts helper threads, builds an Entry from
 * the name and index to fill the holder's cache and target, writes one buffer, then flushes the
 * handler and clears the holder's flags.
 */
package core;

final class Worker implements Runnable {
    
    private final String name;
    private int index;
    final Holder owner;
    
    Worker(final Holder holder, final String name, int index) {
        owner = holder;
        this.name = name;
        this.index = index;
    }
    
    public final void run() {
        // Cleared before any thread starts, so the check in the failure path only sees a stop
        // flagged during this run.
        Holder.stopped = false;
        new Thread(new Runner(this)).start();
        owner.running = true;
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
        owner.paused = true;
        try {
            owner.entry = new Entry(name, index);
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
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Thread.sleep(500L);
            } catch (InterruptedException interrupted) {
            }
            // Cleanup is skipped when a stop was flagged during the pause; the null check keeps
            // reset() below from being called without a handler.
            if ((Holder.stopped) || (owner.handler == null))
                return;
            owner.close();
            owner.handler.reset();
        }
    }
}
