/*
 * Runs a turn-based artillery battle in static state that the battle screen reads and paints.
 * start builds a sine-shaped ground and places two teams, and beginTurn hands the turn over. The
 * screen's input calls fire, and update then moves the shot in four quarter steps a tick. On
 * landing, land hurts the players and digs a crater, and a settle countdown calls nextTurn.
 * nextTurn picks the living player with the lowest delay, or sets winner once a team has fallen. A
 * bot whose turn it is waits BOT_TICKS ticks, then botFire simulates candidate shots and fires the
 * closest.
 */
package game;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import coreLG.GameCanvas;
import render.Element;
import render.Game;

/**
 * The battle the battle screen shows: two teams on a hilly ground, taking turns to fire one shot.
 * A shot flies under gravity and the wind, explodes on the ground or on a player, and hurts the
 * players near it. The turn then goes to the living player with the lowest reload count; the bots
 * aim by trying shots in advance.
 */
public final class Battle {
    /**
     * Applied a quarter at a time in step, so one tick of four steps adds 0.25 to the shot's
     * downward speed.
     */
    public static final float GRAVITY = 0.25f;
    /**
     * Blast radius in pixels. Damage falls off linearly: at distance 14 a hit does (int)(40 * 14 /
     * 28) = 20, or 40 with doubleDamage.
     */
    public static final int BLAST = 28;
    public static final int DAMAGE = 40;
    // Ticks between a landing and the next turn, and before a bot fires.
    static final int SETTLE_TICKS = 10;
    static final int BOT_TICKS = 20;

    public static Player currentPlayer;
    public static Image arrowImage = GameCanvas.loadImage("/gui2/arrow.png");
    // Set while the local player may not act (a shot is on its way or another player's turn).
    public static boolean inputLocked;

    public static Vector players = new Vector();
    public static int[] ground;
    public static int worldWidth;
    public static int worldHeight;
    public static int wind;
    public static Shot shot;
    // The team left standing, or -1 while both fight.
    public static int winner = -1;
    /**
     * Counts down the ticks after a landing; nextTurn runs when it reaches zero.
     */
    static int settle;
    static int botTimer;
    /**
     * Largest random change to a bot's force, plus or minus. It is 0 in training, so training bots
     * fire their best simulated shot exactly.
     */
    static int aimError;
    static Random random = new Random();

    /** A shot in flight; step moves it a quarter tick. */
    public static final class Shot {
        public float x;
        public float y;
        float vx;
        float vy;
        Player owner;
        Player hit;
        int age;

        /**
         * Speed is force * 0.12, so force 50 at 45 degrees starts at about vx 4.24 and vy -4.24.
         * vy is negative because screen y grows downwards, and direction 2 mirrors vx to the left.
         */
        Shot(Player p, int angle, int force) {
            double rad = Math.toRadians(angle);
            float speed = force * 0.12f;
            x = p.x;
            y = p.y - Player.BARREL;
            vx = (float) (Math.cos(rad) * speed) * (p.direction == 2 ? -1 : 1);
            vy = (float) (-Math.sin(rad) * speed);
            owner = p;
        }

        /** Moves on; true once the shot has landed (on the ground, on a player, or off the map). */
        boolean step() {
            age++;
            // Wind runs from -5 to 5, so each step adds at most 0.0125 to vx, which is 0.05 a
            // tick.
            vx += wind * 0.0025f;
            vy += GRAVITY / 4;
            x += vx / 4;
            y += vy / 4;
            // This bounds check comes before the ground lookup, so ground[(int) x] below is always
            // in range. A shot above the top (negative y) keeps flying.
            if (x < 0 || x >= worldWidth || y >= worldHeight) {
                return true;
            }
            for (int i = 0; i < players.size(); i++) {
                Player p = (Player) players.elementAt(i);
                // The owner cannot be hit during the first 40 steps (10 ticks), which keeps a
                // fresh shot from exploding on its shooter. The hit box is 14 pixels wide and
                // spans from 16 above a player's feet to 2 below.
                if (p.alive() && (p != owner || age > 40) && Math.abs(x - p.x) < 7 && y > p.y - 16 && y < p.y + 2) {
                    hit = p;
                    return true;
                }
            }
            return y >= ground[(int) x];
        }

        /**
         * Only past the left, right or bottom edge counts as off the map, so land digs no crater
         * and hurts no one for such shots.
         */
        boolean onMap() {
            return x >= 0 && x < worldWidth && y < worldHeight;
        }
    }

    /** A new battle of teamSize against teamSize on fresh ground; the local player begins. */
    public static void start(int teamSize, boolean training) {
        worldWidth = GameCanvas.width * 2;
        worldHeight = GameCanvas.height;
        ground = new int[worldWidth];
        for (int x = 0; x < worldWidth; x++) {
            // The ground line sits at two thirds of the height, shifted by two sine waves whose
            // amplitudes add up to at most an eighth of the height. Larger values are lower on
            // screen.
            ground[x] = worldHeight * 2 / 3 + (int) (worldHeight / 12 * Math.sin(x / 40.0) + worldHeight / 24 * Math.sin(x / 17.0 + 1));
        }
        players.removeAllElements();
        Game.world.items.removeAllElements();
        for (int team = 0; team < 2; team++) {
            for (int i = 0; i < teamSize; i++) {
                Player p = new Player();
                p.team = team;
                // Only the first player of team 0 is human; every other player is a bot.
                p.bot = team != 0 || i != 0;
                // Slots 1 to 2n+1 across the map, the middle one left empty between the teams.
                int slot = team == 0 ? teamSize - i : teamSize + 2 + i;
                // For teamSize 2, team 0 takes slots 2 and 1 and team 1 takes slots 4 and 5, so x
                // = worldWidth * slot / 6 and slot 3 stays empty.
                p.x = worldWidth * slot / (2 * teamSize + 2);
                p.y = ground[p.x];
                p.direction = team == 0 ? 0 : 2;
                p.aim(45);
                players.addElement(p);
            }
        }
        // Element 0 is team 0's first player, the one non-bot player.
        Player.local = (Player) players.elementAt(0);
        aimError = training ? 0 : 6;
        shot = null;
        winner = -1;
        settle = 0;
        beginTurn(Player.local);
    }

    private static void beginTurn(Player p) {
        currentPlayer = p;
        p.moveLeft = Player.MAX_MOVE;
        p.force = 0;
        p.charging = false;
        // A new wind from -5 to 5 for every turn, which the bots' simulations also use.
        wind = random.nextInt(11) - 5;
        botTimer = 0;
        // Input stays locked for the whole of any other player's turn, including a bot's.
        inputLocked = p != Player.local;
        if (Camera.mode == Camera.SHOT) {
            Camera.mode = Camera.FOLLOW;
        }
    }

    /** Fires p's shot with its angle and force. */
    public static void fire(Player p) {
        shot = new Shot(p, p.angle, p.force);
        p.lastForce = p.force;
        p.charging = false;
        // The added delay moves the shooter back in the turn order. nextTurn later subtracts the
        // lowest delay from everyone, so only the differences between delays matter.
        p.delay += 100;
        inputLocked = true;
        // A free camera is left where the player put it.
        if (Camera.mode != Camera.FREE) {
            Camera.mode = Camera.SHOT;
        }
    }

    /** One tick: the shot, the effects, the settling after a landing and the bots. */
    public static void update() {
        Vector items = Game.world.items;
        // Walks backwards so that removing an element does not skip the next one; an effect is
        // removed once its frame passes 12.
        for (int i = items.size() - 1; i >= 0; i--) {
            Element element = (Element) items.elementAt(i);
            if (++element.frame > 12) {
                items.removeElementAt(i);
            }
        }
        for (int i = 0; i < players.size(); i++) {
            Player p = (Player) players.elementAt(i);
            // Players are put back on the ground every tick, so they sink into craters dug under
            // them.
            p.y = ground[p.x];
        }
        if (shot != null) {
            for (int i = 0; i < 4; i++) {
                if (shot.step()) {
                    // Returns at once, so a landing tick adds no trail mark.
                    land(shot);
                    return;
                }
            }
            // Leaves a trail mark every 12 steps, which is every three ticks.
            if (shot.age % 12 == 0) {
                addEffect((byte) 0, (int) shot.x, (int) shot.y);
            }
        } else if (settle > 0) {
            if (--settle == 0) {
                nextTurn();
            }
        } else if (winner < 0 && currentPlayer.bot && ++botTimer == BOT_TICKS) {
            botFire(currentPlayer);
        }
    }

    private static void addEffect(byte type, int x, int y) {
        Game.world.add(new Element(type, x, y));
    }

    /** The shot explodes where it is: it hurts the players within BLAST and digs a crater. */
    static void land(Shot s) {
        // Clearing the shot and setting settle here hand control to the countdown in update, which
        // then calls nextTurn.
        shot = null;
        settle = SETTLE_TICKS;
        TrainingScreen.eventTriggered = true;
        if (s.onMap()) {
            int x = (int) s.x;
            int y = (int) s.y;
            addEffect((byte) 21, x, y);
            for (int i = 0; i < players.size(); i++) {
                Player p = (Player) players.elementAt(i);
                int dx = p.x - x;
                int dy = p.y - Player.BARREL - y;
                // A player hit directly counts as distance 0 and takes full damage. Everyone else
                // is measured from barrel height, not from the feet.
                double d = p == s.hit ? 0 : Math.sqrt(dx * dx + dy * dy);
                if (p.alive() && d < BLAST) {
                    int damage = (int) (DAMAGE * (BLAST - d) / BLAST) * (s.owner.doubleDamage ? 2 : 1);
                    p.hp = Math.max(0, p.hp - damage);
                }
            }
            for (int i = Math.max(0, x - 14); i < Math.min(worldWidth, x + 15); i++) {
                // Digs a circle of radius 14 (196 is 14 squared) around the explosion, column by
                // column.
                int depth = y + (int) Math.sqrt(196 - (i - x) * (i - x));
                // Max only ever lowers the ground, and min keeps at least 4 pixels of ground above
                // the bottom.
                ground[i] = Math.min(worldHeight - 4, Math.max(ground[i], depth));
            }
        }
        // The double damage is used up by any landing, even one off the map.
        s.owner.doubleDamage = false;
    }

    /** The turn goes to the living player with the lowest reload count, the next in order on a tie. */
    private static void nextTurn() {
        boolean[] standing = new boolean[2];
        for (int i = 0; i < players.size(); i++) {
            Player p = (Player) players.elementAt(i);
            standing[p.team] |= p.alive();
        }
        if (!standing[0] || !standing[1]) {
            // If both teams have fallen, standing[0] is false, so team 1 is named the winner.
            winner = standing[0] ? 0 : 1;
            return;
        }
        int start = players.indexOf(currentPlayer);
        Player next = null;
        // Scans from the player after the current one round to the current player itself. The
        // strict less-than keeps the first one found, so a tie goes to the next in order.
        for (int i = 1; i <= players.size(); i++) {
            Player p = (Player) players.elementAt((start + i) % players.size());
            if (p.alive() && (next == null || p.delay < next.delay)) {
                next = p;
            }
        }
        // Subtracting the winner's delay from everyone sets it to 0 and keeps delays from growing
        // without end. For example, delays 100 and 30 become 70 and 0.
        int lowest = next.delay;
        for (int i = 0; i < players.size(); i++) {
            ((Player) players.elementAt(i)).delay -= lowest;
        }
        beginTurn(next);
    }

    /** Aims at the nearest enemy by trying angles and forces, and fires the one landing closest. */
    static void botFire(Player bot) {
        Player target = null;
        for (int i = 0; i < players.size(); i++) {
            Player p = (Player) players.elementAt(i);
            // Nearness is horizontal distance only.
            if (p.alive() && p.team != bot.team && (target == null || Math.abs(p.x - bot.x) < Math.abs(target.x - bot.x))) {
                target = p;
            }
        }
        bot.direction = target.x < bot.x ? 2 : 0;
        float best = Float.MAX_VALUE;
        // Tries angles 30, 45, 60 and 75 with forces from 10 to MAX_FORCE in steps of 2. Each
        // trial shot runs to its landing, or at most 4000 steps, under the current wind.
        for (int angle = 30; angle <= 75; angle += 15) {
            for (int force = 10; force <= Player.MAX_FORCE; force += 2) {
                Shot s = new Shot(bot, angle, force);
                while (!s.step() && s.age < 4000) {
                }
                float dx = s.x - target.x;
                float dy = s.y - (target.y - Player.BARREL);
                // Keeps the trial whose landing point is closest, by squared distance, to the
                // target's barrel height.
                if (dx * dx + dy * dy < best) {
                    best = dx * dx + dy * dy;
                    bot.angle = angle;
                    bot.force = force;
                }
            }
        }
        // Passes the chosen angle through aim, so the bot's aim is set from it the way a player's
        // is.
        bot.aim(bot.angle);
        if (aimError > 0) {
            // Shifts the force by a random amount from -aimError to +aimError, that is -6 to 6
            // outside training.
            bot.force += random.nextInt(2 * aimError + 1) - aimError;
        }
        fire(bot);
    }
}
