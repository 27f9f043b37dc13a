/*
 * An empty final class whose package-private constructor limits creation to package core.
 */
package core;

public final class Helper {

    Helper() {
    }
    
}
