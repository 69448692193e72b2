/*
 * A unary node holding the operand to delete. accept dispatches to the visitor overload for this
 * class, so the visitor does the removal and supplies the returned value.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * "delete target": unbinds a name, or removes a map entry or a list element, and gives the
 * removed value.
 */
public class ExpressionNodeDelete extends UnaryOperation {

    public ExpressionNodeDelete(Expression operand) {
        super(operand);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
