/*
 * An indexed-access node that changes only the dispatch: accept reaches the visitor through this
 * class's own type, so a visitor can tell this syntax apart.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.IndexedAccess;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * "target[index]" written as an element access; evaluated like IndexedAccess.
 */
public class ElementAccess extends IndexedAccess {

    public ElementAccess(Expression target, Expression index) {
        super(target, index);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        // The overload is chosen at compile time from this class's type, picking the most specific
        // visit method that applies to ElementAccess.
        return visitor.visit(this);
    }
}
