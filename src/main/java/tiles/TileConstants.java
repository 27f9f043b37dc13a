/*
 * An interface with no constants or methods, so implementing it adds nothing.
 */
package tiles;

public interface TileConstants
{
}
