/*
 * Forwards readInt to Storage.loadInt, so a key with nothing stored gives -1.
 */
package game;

public final class SettingsReader {
    public static int readInt(String key) {
        return Storage.loadInt(key);
    }
}
