/*
 * Stores the target as the left operand and the value as the right through BinaryOperationO, and
 * hands itself to the visitor's AssignmentExpression overload.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import unnamed.BinaryOperationO;

/**
 * "target = value". The compound assignments extend it; the target may be a name, a member or an
 * indexed element.
 */
public class AssignmentExpression extends BinaryOperationO {

    public AssignmentExpression(Expression left, Expression right) {
        super(left, right);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
