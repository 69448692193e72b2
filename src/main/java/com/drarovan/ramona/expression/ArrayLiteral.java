/*
 * Holds the element expressions as one list and hands itself to the visitor's ArrayLiteral
 * overload, which builds the array.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

import java.util.List;

/**
 * Elements evaluated into an Object array.
 */
public class ArrayLiteral extends Expression {

    /**
     * Kept as given, not copied; the getter returns this same list.
     */
    private final List<Expression> elements;

    public ArrayLiteral(List<Expression> elements) {
        this.elements = elements;
    }

    public List<Expression> getElements() {
        return elements;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
