/*
 * Holds one char fixed at construction and hands itself to the visitor's CharacterLiteral
 * overload, which turns it into the expression's value.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * A single quoted character.
 */
public class CharacterLiteral extends Expression {

    private final char value;

    public CharacterLiteral(char value) {
        this.value = value;
    }

    public char getValue() {
        return value;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
