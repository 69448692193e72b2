/*
 * Reuses IfExpression's condition and two branches, so only its class sets it apart, sending
 * visits to the ConditionalExpression overload.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * "condition ? then : otherwise".
 */
public class ConditionalExpression extends IfExpression {

    public ConditionalExpression(Expression condition, Expression thenBranch, Expression elseBranch) {
        super(condition, thenBranch, elseBranch);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
