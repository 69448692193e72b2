/*
 * Holds the type context of the object an expression is evaluated on, and passes a null icon to
 * its Icon base.
 */
package unnamed;

/**
 * The expression that stands for the object an expression is evaluated on, described by the
 * context of its type.
 */
public class SourceExpression extends Icon {
    private final TypeContext context;

    public SourceExpression(TypeContext context) {
        super(null);
        this.context = context;
    }

    public TypeContext getContext() {
        return context;
    }
}
