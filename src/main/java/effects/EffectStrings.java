/*
 * Mutable holder pairing a name with a label; both fields start null.
 */
package effects;

public final class EffectStrings {
    public String name;
    public String label;
}
