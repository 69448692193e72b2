/*
 * Lets subclasses trigger the inherited flush through a final method they cannot override.
 */
package unnamed;

public abstract class ControlBase2 extends ControlBase {
	
	protected ControlBase2() { }
	
	protected final void flushPending() {
		flush();
	}
}
