/*
 * Holds only the short id of a template entry.
 */
package items;

/**
 * An item template, registered by ItemTemplates under its id.
 */
public final class Item {

    public short id;
}
