/*
 * Holds one shared game state, created on first request through current() and reused afterwards,
 * with a flag, counters for level, score, timer, lives and ticks, and fixed lookup tables.
 * applyFlag changes only the flag, while resetAll sets flag and level together and zeroes every
 * counter.
 */
package game;

import core.Helper;
import core.Table;

public final class GameState

extends BaseState
        implements StateHandler {
    public static boolean paused;
    private static GameState current;
    // The flag the server last put the game in.
    byte flag;
    private int level;
    private int score;
    private int timer;
    private int lives;
    private Helper helper;
    private Table table;
    private int ticks;
    /**
     * Three slots, the same length as thresholds, limits and steps.
     */
    private int[] counts = new int[3];
    private int[][] grid = {{0,
            6, 11, 16, 21}, {8, 2, 17, 22, 12}, {57, 27, 54}, {10, 4, 20, 25, 15}, {7, 1, 18, 23, 13},
            {9, 3, 19, 24, 14}};
    private int[] thresholds = {280,
            125, 70};
    private int[] limits = {280,
            250, 350};
    private int[] steps = {1,
            2, 3};
    private static String[][] names = {{"Tóc xanh",
            "Tóc đen", "Tóc cam", "Tóc lá cây", "Tóc xanh dạ"},
            {"SWAT", "SAS", "SEAL", "DELTA", "CYBER"}, {"AT", "K98", "MG42"}};
    private int[][] weights = {{400,
            0, 0, 0, 0, 0}, {0, 20, 0, 0, 0, 0}, {0, 0, 20, 0, 0, 0}, {0, 0, 0, 40, 0, 0}, {0, 0, 0, 0, 40, 0}};

    /**
     * Creates the instance only when none exists yet, so every later caller shares its state.
     */
    public static GameState current() {
        if (current == null) {
            current = new GameState();
        }
        return current;
    }

    /**
     * Leaves level, score and counts untouched, unlike resetAll.
     */
    public void applyFlag(byte flag) {
        this.flag = flag;
    }

    // Back to the start: the given flag and level, every count at zero.
    public void resetAll(byte flag, int level) {
        this.flag = flag;
        this.level = level;
        score = 0;
        timer = 0;
        lives = 0;
        ticks = 0;
        // Zeroes the existing array in place, so it keeps its three slots; helper and table stay
        // as they were.
        for (int i = 0; i < counts.length; i++) {
            counts[i] = 0;
        }
    }
}
