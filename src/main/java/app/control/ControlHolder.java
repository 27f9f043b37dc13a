/*
 * Hands out one shared ControlHolder, created on the first getInstance call and reused afterwards.
 */
package app.control;

public final class ControlHolder {

    private static ControlHolder instance;

    public static ControlHolder getInstance() {

        if (instance == null) {
            instance = new ControlHolder();
        }
        
        return instance;
        
    }

}
