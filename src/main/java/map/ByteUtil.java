/*
 * Reads big-endian values out of a byte array.
 */
package map;

public final class ByteUtil
{
    // The signed short stored high byte first at offset.
    public static short readShort(int offset, byte bytes[])
    {
        // Example: bytes 0x01, 0xFF give 0x01FF = 511; the low byte is masked so its sign does not
        // spread into the high byte.
        return (short)((bytes[offset] << 8) | (bytes[offset + 1] & 0xff));
    }
}
