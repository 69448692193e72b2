/*
 * Carries a name and the value bound to it at construction, both final, and hands itself to the
 * visitor's ConstantReference overload, which produces the value.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * A named value fixed when the expression was built; it cannot be assigned.
 */
public class ConstantReference extends Expression {

    private final String name;
    private final Object value;

    public ConstantReference(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
