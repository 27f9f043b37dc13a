/*
 * Holds one fighter's battle state: position, health, aim and the turn resources that walk and aim
 * change. walk moves along Battle.ground within the world edges and then calls aim, so the aim
 * point follows any change of facing; aim clamps the angle and derives the aim point from it. The
 * static local field marks the fighter the keys drive, and isLocalTurn compares it with
 * Battle.currentPlayer.
 */
package game;

/**
 * One fighter of the battle. The local player is the one the keys drive (getCurrent); whose turn
 * it is is Battle.currentPlayer.
 */
public final class Player {
    public static final int MAX_MOVE = 150;
    public static final int MAX_FORCE = 100;
    // The barrel's pivot above the feet, and the aim point's distance from it.
    public static final int BARREL = 8;
    public static final int AIM_RADIUS = 24;

    static Player local;

    public int team;
    public boolean bot;
    public int hp = 100;
    public int maxHp = 100;
    // 1 while the player walked this tick, else 0.
    public int moveState;
    // 2 facing left, 0 facing right.
    public int direction;
    public int x;
    public int y;
    // Aim angle in degrees above the facing side, 0 to 90.
    public int angle = 45;
    // The aim point, relative to the pivot: aimOffsetX to the side, aimHeight up.
    public int aimOffsetX;
    public int aimHeight;
    // Set on a tick whose keys changed the aim.
    public boolean aimChanged;
    public boolean charging;
    public int force;
    public int lastForce;
    // Pixels the player may still walk this turn (the yellow bar).
    public int moveLeft;
    // Reload count: grows with each shot; the turn goes to the lowest.
    public int delay;
    public boolean doubleDamage;
    public boolean cameraFollow = true;

    public static Player getCurrent() {
        return local;
    }

    public static boolean isLocalTurn() {
        // False while no local player has been set.
        return local != null && Battle.currentPlayer == local;
    }

    public boolean alive() {
        return hp > 0;
    }

    /** Turns to the side (-1 left, 1 right) and walks two pixels along the ground if any are left. */
    public void walk(int side) {
        // Any negative side faces left; zero or positive faces right.
        direction = side < 0 ? 2 : 0;
        // Clamped to 4 through worldWidth - 5: with width 300 and x 295, a step right gives 297,
        // clamped back to 295, so nx equals x and no step is taken.
        int nx = Math.max(4, Math.min(Battle.worldWidth - 5, x + side * 2));
        // With no walking left, or when stuck at an edge, position, moveLeft and moveState stay as
        // they were.
        if (moveLeft > 0 && nx != x) {
            x = nx;
            // The feet snap to the ground height of the new column, so Battle.ground must cover
            // column x.
            y = Battle.ground[x];
            // Each step costs 2, so with 1 left one more step still runs and leaves moveLeft at
            // -1.
            moveLeft -= 2;
            moveState = 1;
        }
        // Runs even when no step was taken, since the facing may have flipped and the aim point's
        // side must follow it.
        aim(angle);
    }

    /** Sets the aim angle (kept within 0 to 90) and the aim point. */
    public void aim(int newAngle) {
        newAngle = Math.max(0, Math.min(90, newAngle));
        // ORed in, so a change earlier in the tick stays flagged until something clears it.
        aimChanged |= newAngle != angle;
        angle = newAngle;
        double rad = Math.toRadians(angle);
        // The cast comes before the sign: angle 45 gives cos * 24 ≈ 16.97, truncated to 16, then
        // -16 when facing left; aimHeight is 16 as well.
        aimOffsetX = (int) (Math.cos(rad) * AIM_RADIUS) * (direction == 2 ? -1 : 1);
        aimHeight = (int) (Math.sin(rad) * AIM_RADIUS);
    }
}
