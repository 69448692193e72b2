/*
 * A context holder named selection_model whose setup only runs initialize.
 */
package unnamed;

/**
 * The selection component of an event view.
 */
public class SelectionModel extends ContextHolder {

    public SelectionModel() {
        super("selection_model");
    }

    public void setup() {
        initialize();
    }
}
