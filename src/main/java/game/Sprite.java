/*
 * Draws a whole image through a Renderer, then recomputes the hit flag from a pointer overlap test
 * in playing mode and advances the tick counter on shared time multiples of 1500.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Sprite {
  public Image image;
  public int frameCount;
  public int tick;
  public int frame;
  boolean hit;

  public Sprite(Image image, int frames) {
    this.image = image;
    frameCount = frames;
    tick = 0;
    frame = 0;
  }

  public final void draw(Renderer g, int transform,
    float x, float y, int anchor) {
    // Copies the full image from its origin, so frameCount and frame do not choose a sub-region
    // here.
    g.drawRegion(image, 0, 0,
      Renderer.getWidth(image),
      Renderer.getHeight(image),
      transform, x, y, anchor);
    // the sprite counts as hit only in the playing mode when its position overlaps the pointer area
    if (coreLG.main.mode == coreLG.main
      .playingMode) {
      // Casting truncates fractional positions toward zero, so 12.9 tests as 12.
      if (Collision.overlaps(
        (int) x, (int) y, Screen.width - 50, Screen.height - 50,
        coreLG.main.pointerX + 100,
        coreLG.main.pointerY + 100)) {
        hit = true;
      } else {
        hit = false;
      }
    } else {
      hit = false;
    }
    // For example, time 3000 advances tick, while 3001 does not; frame then copies the new tick.
    if (coreLG.main.time % 1500 == 0) {
      tick++;

      frame = tick;
    }
  }
}
