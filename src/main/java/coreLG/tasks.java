/*
 * Tasks are appended and never removed here. runAll calls each one in insertion order on every
 * paint, and it rereads the size on each pass, so a task added during the loop also runs.
 */
package coreLG;

import java.util.Vector;

import game.Renderer;
import game.Task;

/**
 * The tasks the canvas runs on every paint.
 */
public final class tasks {
    static final Vector list = new Vector();

    public static void addElement(Task task) {
        list.addElement(task);
    }

    static void runAll(Renderer g) {
        for (int i = 0; i < list.size(); i++) {
            ((Task) list.elementAt(i)).run(g);
        }
    }
}
