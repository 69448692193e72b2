/*
 * Pairs an expression tree with a scope, both fixed at construction; Expression.compile builds it,
 * and nothing is checked or evaluated when it is made.
 */
package com.drarovan.ramona.expression;

/**
 * A parsed expression with the scope it was compiled against, which binds the names it may use.
 */
public class CompiledExpression {

    private final Expression expression;
    private final ExpressionScope scope;

    public CompiledExpression(Expression expression, ExpressionScope scope) {
        this.expression = expression;
        this.scope = scope;
    }

    public Expression getExpression() {
        return expression;
    }

    public ExpressionScope getScope() {
        return scope;
    }
}
