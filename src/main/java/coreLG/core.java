/*
 * Holds the one shared Log that callers write to through core.logger.
 */
package coreLG;

public final class core {
    public static final Log logger = new Log();
}
