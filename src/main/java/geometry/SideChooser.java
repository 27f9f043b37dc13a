package geometry;

public final class SideChooser
{
  // The work whose failures advance counts, and the counts themselves.
  Status status;
  int failures;
  int cycles;

  /**
   * Get the side of a rectangle around the interior point that the exterior point lies toward. The return will be
   * one of four values: 0 (left), 1 (right), 2 (top, smaller y), or 3 (bottom, larger y). The axis with the greater
   * distance between the points decides; on a tie the vertical side is picked.
   * 
   * @param inX interior x.
   * @param inY interior y.
   * @param outX exterior x.
   * @param outY exterior y.
   * @return Side of a rectangle it lies roughly on.
   */
  public static int pickSide(final int inX, final int inY, final int outX, final int outY)
  {
    // Every point passes at least one quadrant test, so -1 is never returned.
    int outDirection = -1;
    if (outX >= inX && outY <= inY) // this conditions deals with the case of a point lying in the top-right quadrant.
    {
      // For example, inside (0,0) and outside (5,-3) give 5 > 3, so 1; a tie such as (3,-3) gives
      // 2.
      if ((outX - inX) > (inY - outY))
      {
        outDirection = 1;
      }
      else
      {
        outDirection = 2;
      }
    }
    if (outX >= inX && outY >= inY) // this conditional deals with the case of a point lying in the bottom-right quadrant.
    {
      if ((outX - inX) > (outY - inY))
      {
        outDirection = 1;
      }
      else
      {
        outDirection = 3;
      }
    }
    if (outX <= inX && outY <= inY) // this conditional deals with the case of a point lying in the upper-left quadrant.
    {
      if ((inX - outX) > (inY - outY))
      {
        outDirection = 0;
      }
      else
      {
        outDirection = 2;
      }
    }
    // Quadrants share their boundary row and column, so several blocks can run and the last match
    // wins; identical points therefore give 3.
    if (outX <= inX && outY >= inY) // this conditional deals with the case of a point lying in the bottom-left quadrant.
    {
      if ((inX - outX) > (outY - inY))
      {
        outDirection = 0;
      }
      else
      {
        outDirection = 3;
      }
    }
    return outDirection;
  }

  /**
   * While the status is not complete, count a failure; every second failure adds a cycle and resets the failure
   * count.
   */
  final void advance()
  {
    if (!status.isComplete())
    {
      ++failures; // count a failure.
      // This is true on the second counted failure, and the reset makes every two failures one
      // cycle.
      if (failures > 1)
      {
        ++cycles; // add to cycles.
        failures = 0; // reset failures.
      }
    }
  }
}
