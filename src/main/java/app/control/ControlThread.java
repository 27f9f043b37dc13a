/*
 * Thread subclass handed out as one lazily created shared instance; its run body does nothing.
 */
package app.control;

public final class ControlThread
    extends Thread {

    private static ControlThread instance;

    public static ControlThread getInstance() {

        if (instance == null) {
            instance = new ControlThread();
        }
        
        return instance;
        
    }

    /**
     * Public static flag that starts false.
     */
    public static boolean started = false;

    @Override
    public final void run() {}
	
}
