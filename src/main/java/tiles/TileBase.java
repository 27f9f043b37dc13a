/*
 * An empty abstract base with no members, so subclasses gain no behaviour from it.
 */
package tiles;

public abstract class TileBase
{
}
