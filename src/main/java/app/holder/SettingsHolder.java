/*
 * Lazily creates one shared SettingsHolder and returns it on every request.
 */
package app.holder;

public final class SettingsHolder {
    private static SettingsHolder instance;

    public static SettingsHolder getInstance() {
        // Built on first call; later calls reuse it.
        if (instance == null) {
            instance = new SettingsHolder();
        }
        return instance;
    }
}
