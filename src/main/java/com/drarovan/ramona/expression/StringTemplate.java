/*
 * Keeps its parts as an expression sequence; the evaluator evaluates them left to right and
 * appends each value's string form, so a null part shows as null.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

import java.util.List;

/**
 * A backquoted string with ${...} parts; the values of its parts are joined into one string.
 */
public class StringTemplate extends ExpressionSequence {

    public StringTemplate(List<Expression> expressions) {
        super(expressions);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
