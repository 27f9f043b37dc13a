package app;

/**
 * Plain mutable fields with no range checks; both start at zero.
 */
public final class Settings {
    public int primaryValue;
    public int secondaryValue;
}
