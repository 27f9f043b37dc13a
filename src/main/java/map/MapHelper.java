/*
 * Declares an empty public class in the map package, with no members.
 */
package map;

public class MapHelper
{
}
