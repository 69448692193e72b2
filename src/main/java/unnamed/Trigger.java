/*
 * A single-method callback that a control runs when it is used.
 */
package unnamed;

/** What a control does when it is used: the operation it runs. */
public interface Trigger {

    void fire();
}
