/*
 * A first-in, first-out queue over one static Vector: put appends at the end and fetch removes
 * index 0, both under the class lock, so each line is handed out exactly once.
 */
package core;

import java.util.Vector;

/**
 * The lines waiting for Loader: fetch hands out the oldest, or null when none waits.
 */
public final class reader {

    private static final Vector lines = new Vector();

    public static synchronized void put(String line) {
        lines.addElement(line);
    }

    static synchronized String fetch() {
        if (lines.isEmpty())
            return null;
        String line = (String) lines.elementAt(0);
        lines.removeElementAt(0);
        return line;
    }
}
