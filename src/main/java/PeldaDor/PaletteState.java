package PeldaDor;

/** A state that a Palette applies. */
public interface PaletteState {}
