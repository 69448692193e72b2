/*
 * Implementers return the ViewComponent that they stand for.
 */
package unnamed;

/** Hands out the component it stands for. */
public interface ComponentSource {
    ViewComponent getComponent();
}
