/*
 * Holds static images, int and float arrays, counters and flags in a final class with no methods,
 * so the public fields are set and read directly by other classes.
 */
package app;

import javax.microedition.lcdui.Image;

/**
 * Static lookup tables, cached images and numeric state shared by the rest
 * of the program.
 */
public final class SpriteTables {

	private static Image cachedImage;
	private static boolean loaded;
	private static Image secondaryImage;

	public static int[] valuesTable;
	public static int[] indexTable;

	private static int indexA;
	private static int indexB;

	public static boolean enabled;

	/**
	 * Starts at -1 rather than Java's default of 0.
	 */
	public static int defaultIndex = -1;

	/**
	 * Only array allocated when the class loads, with five zeroed slots; the other array and image
	 * fields start as null.
	 */
	private static int[] buffer1 = new int[5];
	private static int[] scratchBuffer;
	private static int[] lookupBuffer;

	private static Image[] imageFrames;

	private static int[] frameData;
	private static float[] weights;
	private static float[] factors;

	private static int offset = 0;

	/**
	 * Both markers start at -1 rather than 0.
	 */
	private static byte markerA = -1;
	private static byte markerB = -1;
	private static int[] bufferC;
	private static int[] bufferD;

	private static int countA;
	private static int countB;
	private static int countC;

	private static boolean hasFlag;

	private static int countD;
	private static Image spriteA;
	private static Image spriteB;
	private static int countE;
	private static int countF;

	public static int publicCount;
}
