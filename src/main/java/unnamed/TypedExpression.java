/*
 * Serves as the base of expression nodes that pair one operand with one TypeReference. Both are
 * kept as given, and resolving the reference and evaluating the operand are left to subclasses and
 * visitors.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;

/**
 * A node that applies a type to an operand: casts, type tests, construction, type names.
 */
public abstract class TypedExpression extends Expression {

    private final Expression operand;
    private final TypeReference type;

    public TypedExpression(Expression operand, TypeReference type) {
        this.operand = operand;
        this.type = type;
    }

    public Expression getOperand() {
        return operand;
    }

    public TypeReference getType() {
        return type;
    }
}
