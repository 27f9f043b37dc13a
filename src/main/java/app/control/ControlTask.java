/*
 * Runnable that, when run, logs one fixed message through the core logger and flushes it.
 */
package app.control;

final class ControlTask
        implements Runnable {
    private final ControlHost host;

    ControlTask(ControlHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        coreLG.core.logger.log("Made by sampleuser");
        coreLG.core.logger.flush();
    }

}
