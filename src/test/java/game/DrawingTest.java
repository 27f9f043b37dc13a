/*
 * Paints into off-screen images through the game's Renderer, sprite, tile and effect classes and
 * reads single pixels back. The checks cover where each layer lands, the clip left afterwards, and
 * which images get loaded. Each test boots the shared emulator first, since the code under test
 * reads GameCanvas state such as the screen size.
 */
package game;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

import coreLG.EmulatorHost;
import coreLG.GameCanvas;

public class DrawingTest {

    /**
     * Masks off alpha so results compare as plain 0xRRGGBB values.
     */
    static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xffffff;
    }

    /**
     * A mutable image of one colour that tests draw onto, then check which pixels changed.
     */
    static Image filled(int w, int h, int color) {
        Image image = Image.createImage(w, h);
        Graphics g = image.getGraphics();
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        return image;
    }

    @Test
    public void spriteDrawsWholeImageAndTracksThePointer() {
        EmulatorHost.start();
        Image target = filled(10, 10, 0xffffff);
        Sprite sprite = new Sprite(filled(4, 4, 0x00ff00), 1);
        coreLG.main.mode = coreLG.main.playingMode;
        coreLG.main.pointerX = coreLG.main.pointerY = 0;
        // main.time is set and used inside the canvas's monitor, so the draw computes its frame
        // from exactly 3000 and gets frame 1.
        synchronized (coreLG.GameCanvas.instance) {
            coreLG.main.time = 3000;
            sprite.draw(new Renderer(target.getGraphics()), 0, 2, 2, 0);
        }
        // A 4x4 sprite drawn at (2,2) covers 2 to 5, so (5,5) is green and (6,6) is untouched.
        assertEquals(0x00ff00, pixel(target, 5, 5));
        assertEquals(0xffffff, pixel(target, 6, 6));
        assertTrue(sprite.hit);
        assertEquals(1, sprite.frame);
        coreLG.main.mode = 0;
        // Outside playingMode, the same draw leaves hit false.
        sprite.draw(new Renderer(target.getGraphics()), 0, 2, 2, 0);
        assertFalse(sprite.hit);
    }

    @Test
    public void tiledSpriteDrawsTheTileAtItsOffset() {
        EmulatorHost.start();
        // A strip of four 8x8 tiles with tile 2, rows 16 to 23, painted red.
        Image strip = filled(8, 32, 0);
        Graphics sg = strip.getGraphics();
        sg.setColor(0xff0000);
        sg.fillRect(0, 16, 8, 8);
        TiledSprite tiles = new TiledSprite(strip, 8, 8);
        Image target = filled(8, 8, 0xffffff);
        Renderer r = new Renderer(target.getGraphics());
        // Index 4 is one past the last of the 32 / 8 = 4 tiles.
        tiles.paint(4, 0, 0, 0, 0, r);
        assertEquals("out of range draws nothing", 0xffffff, pixel(target, 3, 3));
        tiles.paint(2, 0, 0, 0, 0, r);
        assertEquals(0xff0000, pixel(target, 3, 3));
    }

    @Test
    public void itemWithNoFrameIsAWhiteSquare() {
        EmulatorHost.start();
        Image target = filled(30, 30, 0);
        misc.ItemSprite.render(target.getGraphics(), 99, 0, 0);
        // The square is 20 px wide, so (19,19) is inside and (20,20) is outside.
        assertEquals(0xffffff, pixel(target, 19, 19));
        assertEquals(0, pixel(target, 20, 20));
        assertEquals(4, misc.sprites.frames.length);
    }

    @Test
    public void splitTileDrawsBaseSquareOverlayThenOpensTheClip() {
        EmulatorHost.start();
        Image target = filled(40, 40, 0xffffff);
        tiles.Tile tile = new tiles.Tile(target.getGraphics());
        tiles.Painter.baseSprite = filled(8, 16, 0xff0000);
        tiles.Painter.baseFrames = new int[] {0, 1};
        tiles.Painter.baseOffsets = new int[] {8, 8};
        int[] dot = new int[64];
        // Only pixel (0,0) of the overlay is opaque green; the rest is transparent, so the layers
        // beneath show through.
        dot[0] = 0xff00ff00;
        tiles.Painter.overlaySprite = Image.createRGBImage(dot, 8, 8, true);
        tiles.Painter.overlayFrames = new int[] {0};
        tiles.Painter.overlayOffsets = new int[] {8, 8};
        tile.setColor(0x0000ff);
        tiles.TileSplitter.splitTile(tile, 0, 0);
        // The overlay is on top at (0,0), the filled square shows at (3,3), and the base sprite
        // still shows at (3,7) below the square.
        assertEquals(0x00ff00, pixel(target, 0, 0));
        assertEquals(0x0000ff, pixel(target, 3, 3));
        assertEquals(0xff0000, pixel(target, 3, 7));
        assertEquals("the square stays in the frame's clip", 0xffffff, pixel(target, 12, 3));
        // After drawing, the clip is widened to the whole screen width.
        assertEquals(GameCanvas.width, tile.g.getClipWidth());
    }

    @Test
    public void drawTileDrawsBaseStripAndTopFrame() {
        EmulatorHost.start();
        Image target = filled(40, 40, 0xffffff);
        // This is game's own Painter, not tiles.Painter.
        Painter painter = new Painter(target.getGraphics());
        TileSheet.baseSheet = filled(8, 8, 0xff0000);
        TileSheet.baseRegion = TileSheet.topRegion = new int[] {8, 8};
        TileSheet.baseFrame = new int[] {0};
        TileSheet.topSheet = filled(4, 4, 0x00ff00);
        TileSheet.topFrame = 0;
        painter.setColor(0x0000ff);
        ScreenBridge.drawTile(painter, 10, 10);
        // With the tile at (10,10), the top frame shows at (11,11), the filled square at (15,15)
        // and the base strip at (15,17).
        assertEquals(0x00ff00, pixel(target, 11, 11));
        assertEquals(0x0000ff, pixel(target, 15, 15));
        assertEquals(0xff0000, pixel(target, 15, 17));
        assertEquals(GameCanvas.height, painter.g.getClipHeight());
    }

    @Test
    public void effectSpriteAndWhirlwindLoadTheirImages() {
        EmulatorHost.start();
        // Records the list size, so the element the constructor appends is found at that index.
        int before = render.Game.world.items.size();
        new EffectSprite(1, 2, 3, 4);
        assertNotNull(EffectSprite.image);
        render.Element smoke = (render.Element) render.Game.world.items.elementAt(before);
        assertEquals(1, smoke.type);
        assertNotNull("a type 1 element loads its image", smoke.sprite);
        // Removed so later tests see the world list as it was.
        render.Game.world.items.removeElement(smoke);
        new TileMap(15);
        // TileMap(15) loads a sprite of three frames.
        assertEquals(3, TileMap.sprite.frameCount);
    }

    @Test
    public void registeredTaskRunsOnThePaint() throws Exception {
        EmulatorHost.start();
        final int[] runs = new int[1];
        new Task() {
            public void run(Renderer g) {
                runs[0]++;
            }
        }.register();
        // Waits up to 40 × 50 ms for the canvas to paint and run the registered task.
        for (int i = 0; i < 40 && runs[0] == 0; i++) {
            Thread.sleep(50);
        }
        assertTrue(runs[0] > 0);
    }
}
