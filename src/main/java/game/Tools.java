/*
 * A shared Random behind nextInt; max must be greater than min, or Random.nextInt throws.
 */
package game;

import java.util.Random;

public final class Tools {
	private static Random random = new Random();

	// A random number from min up to, not including, max.
	public static int nextInt(int min, int max) {
		return min + random.nextInt(max - min);
	}
}
