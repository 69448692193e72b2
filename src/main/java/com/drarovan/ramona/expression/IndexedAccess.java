/*
 * Keeps the target as the left operand and the index as the right through BinaryOperationO; the
 * visitor's IndexedAccess overload does the lookup.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import unnamed.BinaryOperationO;

/**
 * "target[index]" on a list, an array, a string or a map.
 */
public class IndexedAccess extends BinaryOperationO {

    public IndexedAccess(Expression left, Expression right) {
        super(left, right);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
