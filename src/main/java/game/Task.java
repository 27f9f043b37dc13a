/*
 * Abstract task that runs with a Renderer; register appends it to coreLG.tasks.
 */
package game;

public abstract class Task {

	public abstract void run(Renderer g);

	public void init() {
	}

	public void register() {
		coreLG.tasks.addElement(this);
	}
}
