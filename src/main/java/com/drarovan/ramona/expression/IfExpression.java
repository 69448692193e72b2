/*
 * Holds the condition, the then branch and the else branch, fixed at construction, and hands
 * itself to the visitor's IfExpression overload, which evaluates the condition and then one
 * branch. ConditionalExpression reuses all three fields.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * "if (condition) then else otherwise"; without an else branch and a false condition the value is
 * null.
 */
public class IfExpression extends Expression {

    private final Expression condition;
    private final Expression thenBranch;
    private final Expression elseBranch;

    /**
     * Takes the branches as given, with no check for null.
     */
    public IfExpression(Expression condition, Expression thenBranch, Expression elseBranch) {
        this.condition = condition;
        this.thenBranch = thenBranch;
        this.elseBranch = elseBranch;
    }

    public Expression getCondition() {
        return condition;
    }

    public Expression getThenBranch() {
        return thenBranch;
    }

    public Expression getElseBranch() {
        return elseBranch;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
