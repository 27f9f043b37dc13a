/*
 * An empty final subclass of SchemeBase that adds no members of its own.
 */
package PeldaDor;

final class ColorScheme extends SchemeBase {}
