/*
 * One callback that receives a key code and a parameter object.
 */
package game;

/** Told when a command's button is pressed. */
public interface ActionListener {
    void keyPress(int keycode, Object param);
}
