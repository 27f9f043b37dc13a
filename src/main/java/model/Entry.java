/*
 * Plain data carrier: the constructor sets all seven public fields, which stay writable
 * afterwards.
 */
package model;

public final class Entry {
	public short	code;
	public byte		flag;
	public String	title;
	public String	description;
	public int		count;
	public short	width;
	public short	height;

	/**
	 * Stores each argument as given, with no checks or conversion, so null titles or descriptions
	 * are kept.
	 */
	public Entry(short code,
			byte flag, String title, String description, int count, short width, short height) {
		this.code = code;
		this.flag = flag;
		this.title = title;
		this.description = description;
		this.count = count;
		this.width = width;
		this.height = height;
	}
}
