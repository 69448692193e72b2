/*
 * A single instance is created when the class is initialised and returned by instance(). The
 * implicit public constructor still allows further instances to be made.
 */
package unnamed;

/**
 * Descriptor of the shared state a predicate node stands for; one instance serves every node.
 */
public class SharedDescriptor extends PropertyDescriptor {

    private static final SharedDescriptor INSTANCE = new SharedDescriptor();

    public static SharedDescriptor instance() {
        return INSTANCE;
    }
}
