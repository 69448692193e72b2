/*
 * Holds a primitive double fixed at construction; the visitor's FloatLiteral overload turns it
 * into the node's value at evaluation.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * A number with a fraction or an exponent; its value is a Double.
 */
public class FloatLiteral extends Expression {

    private final double value;

    public FloatLiteral(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
