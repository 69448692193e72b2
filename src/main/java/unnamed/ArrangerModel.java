package unnamed;

/**
 * The core service component of the arranger.
 */
public class ArrangerModel extends ContextHolder {

    public ArrangerModel() {
        super("arranger_model");
    }
}
