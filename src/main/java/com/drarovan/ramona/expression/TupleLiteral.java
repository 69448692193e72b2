/*
 * Shares ArrayLiteral's element list; the evaluator wraps the values in an unmodifiable view, so
 * assigning or deleting an element fails with ValueCannotBeChangedException.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

import java.util.List;

/**
 * "(a, b)": elements evaluated into a list that cannot be changed.
 */
public class TupleLiteral extends ArrayLiteral {

    public TupleLiteral(List<Expression> elements) {
        super(elements);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
