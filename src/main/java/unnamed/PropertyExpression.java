/*
 * Stores the source expression given at construction, passes null to Icon, and returns the source
 * unchanged from getSource.
 */
package unnamed;

/**
 * The value of a list property, as an expression sees it: the property read on its source.
 */
public class PropertyExpression extends Icon {
    private final SourceExpression source;

    public PropertyExpression(SourceExpression source) {
        super(null);
        this.source = source;
    }

    public SourceExpression getSource() {
        return source;
    }
}
