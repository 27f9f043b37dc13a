package PeldaDor;

/** An entry that a Palette adds, removes and selects. */
public interface PaletteItem {}
