/*
 * Holds a condition and a body. The evaluator tests the condition before each pass; it must be a
 * Boolean or null. The loop stops when the condition is false or the body breaks, while continue
 * ends only the current pass.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * "while (condition) body"; its value is null.
 */
public class WhileExpression extends Expression {

    private final Expression condition;
    private final Expression body;

    public WhileExpression(Expression condition, Expression body) {
        this.condition = condition;
        this.body = body;
    }

    public Expression getCondition() {
        return condition;
    }

    public Expression getBody() {
        return body;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
