/*
 * Polls every 10 ms while the holder stays ready; an interrupt ends the run without closing, and
 * the holder is closed only if stopped is set once the loop ends.
 */
package core;

/**
 * Watches a Worker's holder while it loads, and closes it if Holder.stopped is set meanwhile.
 */
final class Runner implements Runnable {

    private final Worker worker;

    Runner(Worker worker) {
        this.worker = worker;
    }

    public final void run() {
        while (worker.owner.ready && !Holder.stopped) {
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                return;
            }
        }
        if (Holder.stopped)
            worker.owner.close();
    }
}
