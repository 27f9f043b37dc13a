package map;

import java.util.Vector;

public final class MapData
{
    // The markers and overlays drawn over the map.
    public static Vector markers = new Vector();
    public static Vector overlays = new Vector();

    public MapData(byte bytes[], byte id, String name, short code, byte bg)
    {
        offsets = new short[5];
        // Keeps the caller's array, not a copy.
        data = bytes;
        mapId = id;
        bgId = bg;
        mapCode = code;
        mapName = name;
        // header values at byte offsets 0 and 2, scaled down by 24
        firstValue = ByteUtil.readShort(0, bytes) / 24;
        // Integer division drops any remainder: a stored 100 gives 4.
        secondValue = ByteUtil.readShort(2, bytes) / 24;
        // offsets is freshly zero-filled, so fillTile always starts at 0.
        fillTile = offsets[4];
    }

    public byte data[];
    public byte mapId;
    public String mapName;
    private short fillTile;
    public byte bgId;
    public short mapCode;
    private short offsets[];
    public int firstValue;
    public int secondValue;
    public boolean enabled;
}
