/*
 * Checks MyMidlet.instance under the class lock, so tests running at the same time boot the
 * emulator at most once, and returns that instance. The headless property is set before
 * Headless.main so no window is opened.
 */
package coreLG;

import org.microemu.app.Headless;

/**
 * Starts MicroEmulator headless with the real MyMidlet, once per test JVM.
 */
public final class EmulatorHost {
    public static synchronized MyMidlet start() {
        if (MyMidlet.instance == null) {
            System.setProperty("java.awt.headless", "true");
            Headless.main(new String[]{"--appclassloader", "system", "--rms", "memory", "coreLG.MyMidlet"});
        }
        return MyMidlet.instance;
    }
}
