package unnamed;

/**
 * The protocol's context service: the context routable objects fall back to.
 */
public class ContextService extends BindingContext implements RoutingContext {
    public ContextService() {
        super("context_service", 0);
    }
}
