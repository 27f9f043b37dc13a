/*
 * Three static methods, each returning a fixed label string.
 */
package model;

/**
 * The texts of Labels' three labels.
 */
public final class Strings {

    public static String first() {
        return "Tiêu đề";
    }

    public static String second() {
        return "Tên";
    }

    public static String third() {
        return "Tóm tắt";
    }
}
