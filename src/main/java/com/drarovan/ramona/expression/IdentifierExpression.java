/*
 * Holds just the name; the visitor's IdentifierExpression overload looks it up when the expression
 * is evaluated, so one node can yield different values in different scopes.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * A name, looked up in the scope; an unbound name has the value null.
 */
public class IdentifierExpression extends Expression {

    private final String name;

    public IdentifierExpression(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
