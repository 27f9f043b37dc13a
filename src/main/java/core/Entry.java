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
}
