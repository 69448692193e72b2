/*
 * Holds the loop variable's name, the expression that gives the values and the body, all fixed at
 * construction, and hands itself to the visitor's ForExpression overload, which does the
 * iteration.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * "for (variable in values) body" over a list, array, map (its keys), string or range; its value is
 * null.
 */
public class ForExpression extends Expression {

    /**
     * Only a name; binding it for each pass is left to the visitor.
     */
    private final String variable;
    private final Expression values;
    private final Expression body;

    public ForExpression(String variable, Expression values, Expression body) {
        this.variable = variable;
        this.values = values;
        this.body = body;
    }

    public String getVariable() {
        return variable;
    }

    public Expression getValues() {
        return values;
    }

    public Expression getBody() {
        return body;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
