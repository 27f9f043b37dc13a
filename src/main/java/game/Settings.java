/*
 * Mutable record of a name, a mode, an index starting at -1, and a 10x5 grid.
 */
package game;

public final class Settings {
    public String name;
    public int index = -1;
    public byte mode;
    public short[][] grid = new short[10][5];

    public Settings() {
        new Initializer();
    }
}
