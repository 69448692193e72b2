/*
 * Holds one view component fixed at construction and returns that same component from every
 * getComponent call.
 */
package unnamed;

public class ComponentHolder implements ComponentSource {
    private final ViewComponent component;

    public ComponentHolder(ViewComponent component) {
        this.component = component;
    }

    @Override
    public ViewComponent getComponent() {
        return this.component;
    }
}
