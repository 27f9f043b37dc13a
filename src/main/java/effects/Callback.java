/*
 * Single-method callback contract taking an int argument and a target object.
 */
package effects;

public interface Callback {
	
	void apply(int arg, Object target);
	    
}
