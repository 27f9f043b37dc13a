/*
 * Plain mutable holder of three short values and a one-byte marker, with no behaviour.
 */
package resource;

public final class ResourceHeader {
    public short index;
    public short length;
    public short base;
    public byte marker;
}
