/*
 * Abstract integer record; static LIMIT is mutable and shared by all subclasses.
 */
package model;

public abstract class Base {
	public static int	LIMIT	= 100;

	public int			id;
	public int			priority;
	public int			size;
	public int			weight;
	public int			offset;
	/**
	 * Package-private bounds, reachable only from the model package.
	 */
	int					lowerBound;
	int					upperBound;
}
