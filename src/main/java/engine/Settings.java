package engine;

/**
 * The engine's settings.
 */
public final class Settings {

    public static final Settings config = new Settings();

    public int mode;
}
