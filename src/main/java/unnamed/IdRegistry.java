package unnamed;

/**
 * The context parameters are registered in by id.
 */
public class IdRegistry extends BindingContext {
    public IdRegistry() {
        super("id_registry", 0);
    }
}
