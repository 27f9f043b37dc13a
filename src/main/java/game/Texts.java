/*
 * Fixed button labels returned by static methods, the same literal on every call.
 */
package game;

public final class Texts {
    public static String confirmLabel() {
        return "OK";
    }

    public static String cancelLabel() {
        return "Hủy";
    }

    public static String getNextLabel() {
        return "Tiếp";
    }
}
