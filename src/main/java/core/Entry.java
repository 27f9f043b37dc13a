package core;

/**
 * Nothing ties length to start and end; each field is set independently.
 */
public final class Entry {

    public int code;
    public String name;
    public String label;
    public int start;
    public int end;
    public int length;

    private byte[] data;

    // The entry at index code of the resource named name.
    public Entry(String name, int code) {
        this.name = name;
        this.code = code;
    }

    /**
     * Reads the whole resource; a missing one throws.
     */
    public byte[] read() throws java.io.IOException {
        java.io.InputStream in = coreLG.ResourceLoader.getStream(name);
        if (in == null)
            throw new java.io.IOException("no resource " + name);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] chunk = new byte[256];
        int n;
        while ((n = in.read(chunk)) > 0)
            out.write(chunk, 0, n);
        in.close();
        return data = out.toByteArray();
    }

    /**
     * Finds the code-th line of what read gave (counted from 0) and returns it as the label;
     * start and end are its byte positions. Past the last line it throws.
     */
    public String load() throws java.io.IOException {
        start = 0;
        for (int i = 0; i < code; i++) {
            while (start < data.length && data[start] != '\n')
                start++;
            if (start >= data.length)
                throw new java.io.IOException("no entry " + code + " in " + name);
            start++;
        }
        end = start;
        while (end < data.length && data[end] != '\n')
            end++;
        length = end - start;
        return label = new String(data, start, length, "UTF-8");
    }
}
