/*
 * Checks how the effect cache loads, shares and evicts effects, the per-type images of Element,
 * how a beam narrows and leaves the world, and the layered background that RangeLifter paints.
 * Each test calls EmulatorHost.start() and reads pixels back from mutable images.
 */
package render;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

import coreLG.EmulatorHost;
import effect.EffectImageLoader;
import game.EffectCache;

public class EffectsTest {

    /**
     * Reads one pixel and drops the alpha byte, so results compare as plain 0xRRGGBB.
     */
    static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xffffff;
    }

    @Test
    public void effectCacheLoadsABundledEffectOnceAndEvicts() {
        EmulatorHost.start();
        // Effect 1 is bundled: it has two frames, frames[1][1] is 16, and its image is 32 pixels
        // high.
        new EffectCache(1, 0, 0, 16, 16);
        game.Effect eff = EffectCache.find(1);
        assertEquals(2, eff.frames.length);
        assertEquals(16, eff.frames[1][1]);
        assertEquals(32, eff.image.getHeight());
        // A second entry for id 1 finds the loaded effect and reuses the same object.
        new EffectCache(1, 5, 5, 16, 16);
        assertSame(eff, EffectCache.find(1));
        // ids with no bundled data are requested and cached without it; the cache keeps at most 20
        for (int id = 3000; id <= 3020; id++) {
            new EffectCache(id, 0, 0, 8, 8);
        }
        assertNull("the oldest are evicted", EffectCache.find(3000));
        assertNull(EffectCache.find(1));
        // Entries with no bundled data keep a null image.
        assertNull(EffectCache.find(3020).image);
    }

    @Test
    public void elementsLoadTheirTypeImageOnce() {
        EmulatorHost.start();
        Element smoke = new Element((byte) 0, 0, 0);
        // Type 0 takes the loader's smoke image, which every type-0 element shares, and a 4-frame
        // sprite; type 16 gets no sprite.
        assertSame(EffectImageLoader.smokeImage, smoke.image);
        assertSame(smoke.image, new Element((byte) 0, 9, 9).image);
        assertEquals(4, smoke.sprite.frameCount);
        assertNull(new Element((byte) 16, 0, 0).sprite);
        assertNotNull(Element.defaultImage);
    }

    @Test
    public void aBeamNarrowsEachPaintThenLeavesTheWorld() {
        EmulatorHost.start();
        Image image = Image.createImage(20, 20);
        Screen screen = new Screen(image.getGraphics());
        // A black background makes the beam's pixels easy to tell apart.
        screen.setColor(0);
        screen.fillRect(0, 0, 20, 20);
        // The beam runs from (10,19) to its own position (10,0) and starts 8 pixels wide.
        Element beam = new Element((byte) 16, 10, 0);
        beam.startX = 10;
        beam.startY = 19;
        beam.beamWidth = 8;
        beam.active = true;
        Game.world.add(beam);
        Game.world.paint(screen);
        // With the beam centred on x 10, x 6 falls on its coloured edge and x 9 in its white core.
        assertEquals("team colour at the edge", 16729670, pixel(image, 6, 10));
        assertEquals("white in the middle", 0xffffff, pixel(image, 9, 10));
        // Each paint takes one from the width: 8 becomes 7 here. Seven more paints bring it to 0,
        // and then the beam turns inactive and is taken out of the world.
        assertEquals(7, beam.beamWidth);
        for (int i = 0; i < 7; i++) {
            Game.world.paint(screen);
        }
        assertFalse(beam.active);
        assertFalse(Game.world.items.contains(beam));
    }

    @Test
    public void backgroundPaintsItsLayersAndBands() {
        EmulatorHost.start();
        Image layer = Image.createImage(10, 10);
        Graphics lg = layer.getGraphics();
        lg.setColor(0xff0000);
        lg.fillRect(0, 0, 10, 10);
        // The background is driven by these static arrays, one slot per layer: here a single red
        // layer from y 5 to 15, tiled every 10 pixels, with no parallax or scrolling.
        RangeLifter.layerCount = 1;
        RangeLifter.layerImages = new Image[] {layer};
        RangeLifter.layerYs = new int[] {5};
        RangeLifter.layerHeights = new int[] {10};
        RangeLifter.tileWidths = new int[] {10};
        RangeLifter.parallaxFactors = new int[] {0};
        RangeLifter.scrollOffsets = new float[] {0};
        RangeLifter.scrollSpeeds = new float[] {0};
        RangeLifter.shifts = new int[] {0};
        // Link colour -1 paints nothing above the layer, so y 2 keeps the white that a new mutable
        // image starts with.
        RangeLifter.linkColors = new int[] {-1};
        RangeLifter.sinkColors = new int[] {0x0000ff};
        Image target = Image.createImage(30, 30);
        RangeLifter.paint(new Renderer(target.getGraphics()));
        assertEquals(0xffffff, pixel(target, 25, 2));
        assertEquals(0xff0000, pixel(target, 25, 7));
        assertEquals("the sink band runs down from the layer", 0x0000ff, pixel(target, 25, 20));
        // Two layers: layer 1's link band reaches up to the bottom of layer 2 above it.
        RangeLifter.layerCount = 2;
        RangeLifter.layerImages = new Image[] {layer, layer};
        // Layer 0 spans y 20 to 25 and layer 1 spans y 2 to 7. Green fills from 7 down to 19 and
        // blue from 25 down, while layer 1's -1 colours leave y 1 white.
        RangeLifter.layerYs = new int[] {20, 2};
        RangeLifter.layerHeights = new int[] {5, 5};
        RangeLifter.tileWidths = new int[] {10, 10};
        RangeLifter.parallaxFactors = new int[] {0, 0};
        RangeLifter.scrollOffsets = new float[] {0, 0};
        RangeLifter.scrollSpeeds = new float[] {0, 0};
        RangeLifter.shifts = new int[] {0, 0};
        RangeLifter.linkColors = new int[] {0x00ff00, -1};
        RangeLifter.sinkColors = new int[] {0x0000ff, -1};
        target = Image.createImage(30, 40);
        RangeLifter.paint(new Renderer(target.getGraphics()));
        assertEquals(0xffffff, pixel(target, 25, 1));
        assertEquals(0x00ff00, pixel(target, 25, 7));
        assertEquals(0x00ff00, pixel(target, 25, 19));
        assertEquals(0x0000ff, pixel(target, 25, 30));
    }
}
