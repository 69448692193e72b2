/*
 * Both bounds must be whole numbers; the evaluator builds a fresh list of Longs, so 1..3 gives [1,
 * 2, 3] and 3..1 gives an empty list.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import unnamed.BinaryOperationO;

/**
 * "from..to": the whole numbers from one bound to the other, both included.
 */
public class RangeExpression extends BinaryOperationO {

    public RangeExpression(Expression left, Expression right) {
        super(left, right);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
