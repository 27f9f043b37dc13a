/*
 * Tests whether a point lies in a rectangle; left and top edges count, right and bottom do not.
 */
package game;

public final class Collision {

  // Whether the point (px, py) lies in the w x h rectangle whose top left is (x, y).
  public static boolean overlaps(int x, int y, int w, int h, int px, int py) {
    return px >= x && px < x + w && py >= y && py < y + h;
  }
}
