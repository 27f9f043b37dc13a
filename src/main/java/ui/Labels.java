/*
 * Supplies the fixed caption strings that Host puts on its OK and Cancel commands.
 */
package ui;

public final class Labels {
    public static String okLabel() {
        return "OK";
    }

    public static String cancelLabel() {
        return "Hủy";
    }
}
