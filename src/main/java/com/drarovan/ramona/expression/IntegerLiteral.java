/*
 * Holds a primitive long fixed at construction; HexLiteral extends it, and the visitor's
 * IntegerLiteral overload produces the node's value.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * A whole number; its value is a Long.
 */
public class IntegerLiteral extends Expression {

    private final long value;

    public IntegerLiteral(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
