package PeldaDor;

/** Base of the color schemes. */
abstract class SchemeBase {}
