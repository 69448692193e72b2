/*
 * Stores the single operand given at construction. The field is final, so subclasses read the
 * operand through getOperand and cannot replace it.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;

/**
 * A node with one operand: the base of the prefix and postfix operator nodes.
 */
public abstract class UnaryOperation extends Expression {

    private final Expression operand;

    public UnaryOperation(Expression operand) {
        this.operand = operand;
    }

    public Expression getOperand() {
        return operand;
    }
}
