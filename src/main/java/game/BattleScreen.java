/*
 * Shows a Battle and turns keys and touches into its moves. The constructor starts the battle,
 * resets the items and camera, adds a training overlay when one is still due, and sets up two
 * parallax hill layers. Each update reads the held keys, or a touch's leftover walk, and applies
 * them. It then ticks the Battle, the Camera and the training, and opens the end dialog once a
 * team wins. keyPressed, keyReleased and pointerPressed share the item panel and the
 * charge-and-release firing. paint draws the world translated by the camera and then the HUD in
 * screen coordinates.
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import coreLG.GameCanvas;
import render.Game;
import render.RangeLifter;

/**
 * The battle screen: shows the Battle and hands it the keys. Left and right walk, up and down aim,
 * fire held charges and released shoots; 1 or the left soft key opens and closes the item panel,
 * 0 switches the free camera, whose view the arrow keys then move; the back key leaves. On touch
 * screens the same is on buttons. The training, when there is one, is ticked and painted over it.
 */
public final class BattleScreen extends GameScreen implements ActionListener {
    private static final int SKY = 0x6ab0e8;
    private static final int FAR_HILLS = 0x8fa8c8;
    private static final int NEAR_HILLS = 0x3f6f5a;
    private static final int EARTH = 0x7a5a30;
    private static final int GRASS = 0x4a9a30;
    private static final int[] TEAM_COLORS = {0x3060ff, 0xe04030};

    public TrainingScreen training;
    private boolean endShown;
    // Ticks a touch on a move button keeps walking, with its side.
    private int touchMove;
    private int touchSide;

    /** Opens a battle from the menu: entry 0 is the training (1 against 1), 1 to 4 are n against n. */
    public static BattleScreen open(int select) {
        BattleScreen screen = new BattleScreen(select);
        GameCanvas.instance.current = screen;
        return screen;
    }

    BattleScreen(int select) {
        // Entry 0 gives a 1 against 1 battle with bots that aim without error.
        Battle.start(Math.max(1, select), select == 0);
        ItemStore.reset();
        if (GameCanvas.itemPanel.active) {
            GameCanvas.itemPanel.close();
        }
        Camera.mode = Camera.FOLLOW;
        // Starts the view centered on the first player, so the camera does not glide across the
        // map on the first tick.
        Camera.x = Player.getCurrent().x - GameCanvas.width / 2;
        Camera.y = 0;
        Camera.update();
        if (select == 0) {
            TrainingScreen t = new TrainingScreen();
            // A training that has already finished is dropped, and the battle runs without an
            // overlay.
            if (!t.finished) {
                training = t;
            }
        }
        setBackground();
    }

    // Two layers of hills for RangeLifter: sky above the far ones, each layer's colour below it.
    private static void setBackground() {
        int h = GameCanvas.height;
        RangeLifter.layerCount = 2;
        RangeLifter.layerImages = new Image[]{hills(128, 40, NEAR_HILLS, 2), hills(160, 60, FAR_HILLS, 1)};
        RangeLifter.layerYs = new int[]{h / 2, h / 2 - 50};
        RangeLifter.layerHeights = new int[]{40, 60};
        RangeLifter.tileWidths = new int[]{128, 160};
        RangeLifter.parallaxFactors = new int[]{2, 4};
        RangeLifter.scrollOffsets = new float[]{0, 0};
        RangeLifter.scrollSpeeds = new float[]{0, 0};
        RangeLifter.shifts = new int[]{2, 3};
        RangeLifter.linkColors = new int[]{-1, SKY};
        RangeLifter.sinkColors = new int[]{NEAR_HILLS, FAR_HILLS};
    }

    // A w x h tile of hills in one colour, transparent above; `waves` whole waves make it tile.
    private static Image hills(int w, int h, int color, int waves) {
        int[] rgb = new int[w * h];
        for (int x = 0; x < w; x++) {
            // top runs from 0 to h along the sine. Whole waves across w make the left and right
            // edges meet, for example two waves of 64 pixels in a 128 tile.
            int top = (int) (h / 2 - h / 2 * Math.sin(2 * Math.PI * waves * x / w));
            for (int y = Math.max(0, top); y < h; y++) {
                // Only pixels from the hill line down get full alpha. The array's zeros above it
                // become transparent because createRGBImage is told to use alpha.
                rgb[y * w + x] = 0xff000000 | color;
            }
        }
        return Image.createRGBImage(rgb, w, h, true);
    }

    private boolean canAct() {
        // Walking, aiming and firing need the local player's turn, no input lock and no shot in
        // flight.
        return Player.isLocalTurn() && !Battle.inputLocked && Battle.shot == null;
    }

    public void update() {
        Player me = Player.getCurrent();
        // Cleared every tick, before any key is read.
        me.moveState = 0;
        me.aimChanged = false;
        boolean[] keys = GameCanvas.keyStates;
        // While a dialog or the item panel is open, the held keys do nothing, but the battle still
        // ticks below.
        if (GameCanvas.currentDialog == null && !GameCanvas.itemPanel.active) {
            // Indices are keypad digits: 4 and 6 give the side, 2 and 8 up and down.
            int side = keys[4] ? -1 : keys[6] ? 1 : 0;
            int up = keys[2] ? -1 : keys[8] ? 1 : 0;
            if (touchMove > 0) {
                touchMove--;
                side = touchSide;
            }
            if (Camera.mode == Camera.FREE) {
                // The free camera moves 6 pixels a tick, and any real movement counts as a
                // training event.
                if (Camera.move(side * 6, up * 6)) {
                    TrainingScreen.eventTriggered = true;
                }
            } else if (canAct()) {
                if (side != 0) {
                    me.walk(side);
                }
                if (up != 0) {
                    // Up (-1) raises the angle by 2 a tick, and down lowers it by 2.
                    me.aim(me.angle - up * 2);
                }
                if (me.charging) {
                    // While fire is held, force grows by 3 a tick up to MAX_FORCE.
                    me.force = Math.min(Player.MAX_FORCE, me.force + 3);
                }
            }
        }
        // The battle ticks before the camera, so the camera eases towards this tick's positions.
        Battle.update();
        Camera.update();
        // endShown keeps the result dialog from opening again on every later tick.
        if (Battle.winner >= 0 && !endShown) {
            endShown = true;
            GameCanvas.showDialog(Battle.winner == me.team ? "Chiến thắng!" : "Thất bại!", new Command("", this, 1, null));
        }
        if (training != null) {
            training.update();
        }
    }

    // The end-of-battle dialog's button leaves the battle.
    public void keyPress(int keycode, Object param) {
        GameCanvas.currentDialog = null;
        leave();
    }

    private void leave() {
        if (GameCanvas.itemPanel.active) {
            GameCanvas.itemPanel.close();
        }
        GameCanvas.instance.current = GameCanvas.instance.menu;
    }

    public void keyPressed(int key, int keyCode) {
        StateUpdater panel = GameCanvas.itemPanel;
        // Key 1, the -6 code and, while the panel is open, the -7 code all toggle the panel. So -7
        // closes an open panel instead of leaving the battle.
        if (key == 1 || keyCode == -6 || (keyCode == -7 && panel.active)) {
            if (panel.active) {
                panel.close();
            } else {
                panel.init();
            }
        } else if (keyCode == -7) {
            leave();
        } else if (panel.active) {
            // Every other key goes to the panel while it is open.
            panel.keyPressed(key);
        } else if (key == 0) {
            Camera.toggle();
        } else if (key == 5 && canAct() && Camera.mode != Camera.FREE) {
            Player me = Player.getCurrent();
            me.charging = true;
            // Charging always starts from force 0; update raises it while the key is held.
            me.force = 0;
        }
    }

    public void keyReleased(int key) {
        Player me = Player.getCurrent();
        if (key == 5 && me.charging) {
            // If the turn was lost while charging, the shot is dropped, but charging still ends.
            if (canAct()) {
                Battle.fire(me);
            }
            me.charging = false;
        }
    }

    // Touch: item and camera buttons at the top left, move buttons at the bottom left, fire at the
    // bottom right (a first touch charges, the second shoots); elsewhere a touch aims, or moves
    // the free camera there.
    public void pointerPressed(int x, int y) {
        int w = GameCanvas.width;
        int h = GameCanvas.height;
        Player me = Player.getCurrent();
        StateUpdater panel = GameCanvas.itemPanel;
        if (panel.active) {
            panel.pointerPressed(x, y);
        } else if (y < 18 && x < 26) {
            panel.init();
        } else if (y < 18 && x < 56) {
            Camera.toggle();
        } else if (y >= h - 34 && x < 66) {
            touchSide = x < 34 ? -1 : 1;
            touchMove = 8;
        } else if (y >= h - 34 && x >= w - 40) {
            // The fire button acts as a toggle: the first tap starts charging and the next one
            // releases and fires.
            if (me.charging) {
                keyReleased(5);
            } else {
                keyPressed(5, 0);
            }
        } else if (Camera.mode == Camera.FREE) {
            // Pans by the tap's offset from the screen center, so a tap right of center moves the
            // view right.
            if (Camera.move(x - w / 2, y - h / 2)) {
                TrainingScreen.eventTriggered = true;
            }
        } else if (canAct()) {
            // Turns the tap into a world offset from the barrel, with dy positive upwards. A tap
            // 30 pixels right of and 30 above the barrel aims at 45 degrees.
            int dx = x + Camera.x - me.x;
            int dy = me.y - Player.BARREL - (y + Camera.y);
            me.direction = dx < 0 ? 2 : 0;
            me.aim((int) Math.toDegrees(Math.atan2(dy, Math.abs(dx))));
        }
    }

    public void paint(Graphics g) {
        int w = GameCanvas.width;
        int h = GameCanvas.height;
        g.setColor(SKY);
        g.fillRect(0, 0, w, h);
        RangeLifter.paint(new render.Renderer(g));
        g.translate(-Camera.x, -Camera.y);
        // Only the visible columns inside the map are drawn: earth from the ground line to the
        // bottom, and the top 3 pixels of each in grass.
        for (int x = Math.max(0, Camera.x); x < Math.min(Battle.worldWidth, Camera.x + w); x++) {
            g.setColor(EARTH);
            g.drawLine(x, Battle.ground[x], x, Battle.worldHeight);
            g.setColor(GRASS);
            g.drawLine(x, Battle.ground[x], x, Battle.ground[x] + 2);
        }
        for (int i = 0; i < Battle.players.size(); i++) {
            paintPlayer(g, (Player) Battle.players.elementAt(i));
        }
        if (Battle.shot != null) {
            g.setColor(0x202020);
            g.fillArc((int) Battle.shot.x - 3, (int) Battle.shot.y - 3, 6, 6, 0, 360);
        }
        // Effects are drawn while the camera translation is still applied, so they use world
        // coordinates like the players.
        Game.world.paint(new render.Screen(g));
        // Undoes the camera translation, so the HUD, panel and training are drawn in screen
        // coordinates on top.
        g.translate(Camera.x, Camera.y);
        paintHud(g, w, h);
        if (GameCanvas.itemPanel.active) {
            GameCanvas.itemPanel.paint(g);
        }
        if (training != null) {
            training.paint(g);
        }
    }

    private static void paintPlayer(Graphics g, Player p) {
        int px = p.x;
        int py = p.y;
        // Fallen players stay on the field in gray, without an aim line or health bar.
        g.setColor(p.alive() ? TEAM_COLORS[p.team] : 0x808080);
        g.fillRect(px - 5, py - 12, 10, 12);
        g.fillArc(px - 4, py - 19, 8, 8, 0, 360);
        if (!p.alive()) {
            return;
        }
        // The aim line shows only for the player whose turn it is, and only while no shot is
        // flying.
        if (p == Battle.currentPlayer && Battle.shot == null) {
            int ax = px + p.aimOffsetX;
            int ay = py - Player.BARREL - p.aimHeight;
            g.setColor(0xffffff);
            g.drawLine(px, py - Player.BARREL, ax, ay);
            g.drawArc(ax - 3, ay - 3, 6, 6, 0, 360);
        }
        g.setColor(0x000000);
        g.fillRect(px - 11, py - 27, 22, 5);
        // Health is green for the viewer's team and red for the other team.
        g.setColor(p.team == Player.getCurrent().team ? 0x30e030 : 0xe03030);
        // Scaled to 20 pixels, so 50 of 100 hp draws 10 pixels.
        g.fillRect(px - 10, py - 26, 20 * p.hp / p.maxHp, 3);
    }

    private static void paintHud(Graphics g, int w, int h) {
        Renderer r = new Renderer(g);
        Player me = Player.getCurrent();
        boolean touch = GameCanvas.isTouch;
        // On touch screens the bars start further right and end further left, leaving room for the
        // move and fire buttons.
        int barX = touch ? 68 : 30;
        int barW = w - barX - (touch ? 44 : 30);
        // force bar, with a mark at the last shot's force
        g.setColor(0x000000);
        g.fillRect(barX, h - 24, barW, 10);
        g.setColor(0xff6020);
        // Scaled to the bar's inner width, so with barW 100 and force at half of MAX_FORCE it
        // fills 49 pixels.
        g.fillRect(barX + 1, h - 23, (barW - 2) * me.force / Player.MAX_FORCE, 8);
        g.setColor(0xffffff);
        g.drawLine(barX + 1 + (barW - 2) * me.lastForce / Player.MAX_FORCE, h - 24, barX + 1 + (barW - 2) * me.lastForce / Player.MAX_FORCE, h - 15);
        // yellow move bar: how far the player may still walk
        g.setColor(0x000000);
        g.fillRect(barX, h - 11, barW, 7);
        g.setColor(0xffe000);
        g.fillRect(barX + 1, h - 10, (barW - 2) * me.moveLeft / Player.MAX_MOVE, 5);
        // hp, wind and reload count at the top
        g.setColor(0x000000);
        g.fillRect(60, 4, 62, 8);
        g.setColor(0x30e030);
        g.fillRect(61, 5, 60 * me.hp / me.maxHp, 6);
        g.setColor(0xffffff);
        // A negative wind, which pushes shots left, shows as "<n"; zero or positive shows as "n>".
        TextUtil.font.drawString(r, "Gió " + (Battle.wind < 0 ? "<" + -Battle.wind : Battle.wind + ">"), 60, 12, 0);
        g.setColor(0x000000);
        g.fillRect(w - 34, 2, 32, 18);
        g.setColor(0xffffff);
        // The local player's delay is shown as the reload count, so 0 means this player is next or
        // current.
        TextUtil.font.drawString(r, String.valueOf(me.delay), w - 18, 4, 2);
        if (touch) {
            button(g, r, 0, 0, 26, 18, "Đồ");
            button(g, r, 30, 0, 26, 18, GameCanvas.cameraButton.active ? "Cam" : "cam");
            button(g, r, 2, h - 34, 30, 34, "<");
            button(g, r, 34, h - 34, 30, 34, ">");
            button(g, r, w - 40, h - 34, 40, 34, me.charging ? "Bắn" : "Lực");
        } else {
            button(g, r, 0, h - 18, 26, 18, "Đồ");
            button(g, r, w - 26, h - 18, 26, 18, GameCanvas.cameraButton.active ? "Cam" : "0");
        }
    }

    private static void button(Graphics g, Renderer r, int x, int y, int bw, int bh, String label) {
        g.setColor(Palette.button);
        g.fillRect(x, y, bw, bh);
        g.setColor(Palette.text);
        // Width and height minus 1 keep the outline inside the filled area.
        g.drawRect(x, y, bw - 1, bh - 1);
        TextUtil.font.drawString(r, label, x + bw / 2, y + (bh - TextUtil.font.height) / 2, 2);
    }
}
