/*
 * Extends ActionListener with the two calls that open and close a panel.
 */
package game;

/**
 * A panel over the battle: init lays it out and opens it, close closes it. Its buttons call its
 * keyPress.
 */
public interface State extends ActionListener {
    void init();

    void close();
}
