/*
 * Creates four Effect objects at class load, keeping only the first referenced.
 */
package effects;

public abstract class Effects {
    public static Effect effect = new Effect("vEffeft2");
    static {
        new Effect("vRemoveEff2");
        new Effect("vEff2Out");
        new Effect("vAnitmeeff");
    }

}
