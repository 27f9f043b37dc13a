/*
 * An empty final class with no members, so it cannot be subclassed.
 */
package PeldaDor;

public final class Placeholder {}
