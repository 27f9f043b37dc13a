/*
 * start builds a fresh ControlTask bound to this host and returns its thread; every call starts
 * another one.
 */
package app.control;

/**
 * Owns the ControlTask and runs it on its own thread.
 */
public final class ControlHost {

    public final Thread start() {
        Thread thread = new Thread(new ControlTask(this));
        thread.start();
        return thread;
    }
}
