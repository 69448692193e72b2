/*
 * A singleton created eagerly. The class keeps its implicit public constructor, so getInstance is
 * the way to reach the shared instance.
 */
package unnamed;

/**
 * Descriptor of the "value" property an expression node stands for; one instance serves every node.
 */
public class ValuePropertyDescriptor extends PropertyDescriptor {

    private static final ValuePropertyDescriptor INSTANCE = new ValuePropertyDescriptor();

    public static ValuePropertyDescriptor getInstance() {
        return INSTANCE;
    }
}
