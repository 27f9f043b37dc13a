/*
 * readFlag returns Storage.loadInt, so a key with nothing stored gives -1.
 */
package game;

public final class SettingsStore {
    public static int readFlag(String key) {
        return Storage.loadInt(key);
    }
}
