/*
 * Lines build up in one buffer; flush prints them in a single call and then empties it, and both
 * run under the instance lock.
 */
package coreLG;

/**
 * Keeps logged lines until flush prints them.
 */
public final class Log {
    private final StringBuffer lines = new StringBuffer();

    public synchronized void log(String line) {
        lines.append(line).append('\n');
    }

    public synchronized void flush() {
        System.out.print(lines.toString());
        lines.setLength(0);
    }
}
