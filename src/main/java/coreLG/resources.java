/*
 * Adds nothing; callers reach ImageLoader's static methods through this name.
 */
package coreLG;

public final class resources extends ImageLoader {
}
