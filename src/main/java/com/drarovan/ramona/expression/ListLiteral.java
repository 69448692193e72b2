/*
 * Reuses ArrayLiteral's element list. Its own accept override lets the evaluator return a
 * modifiable ArrayList instead of the Object array an ArrayLiteral gives.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

import java.util.List;

/**
 * "[a, b]": elements evaluated into a modifiable list.
 */
public class ListLiteral extends ArrayLiteral {

    public ListLiteral(List<Expression> elements) {
        super(elements);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
