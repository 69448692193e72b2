/*
 * The right operand is evaluated only when the left one is null, so its side effects are skipped
 * otherwise; false or zero on the left are kept.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import unnamed.BinaryOperationO;

/**
 * "left ?? right": the left value, or the right one where the left is null.
 */
public class NullCoalescing extends BinaryOperationO {

    public NullCoalescing(Expression left, Expression right) {
        super(left, right);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
