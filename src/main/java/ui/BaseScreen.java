/*
 * Shares one static Vector of popups across all code. Vector's methods are synchronized.
 */
package ui;

import java.util.Vector;

public class BaseScreen {
    /** Every popup registered. */
    public static Vector screens = new Vector();
}
