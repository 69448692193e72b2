/*
 * Builds an insertion-ordered map from its entry elements; a repeated key keeps its first position
 * but takes the later value, so {a: 1, b: 2, a: 3} gives {a=3, b=2}.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

import java.util.List;

/**
 * "{key: value, ...}": its elements are MapEntryExpressions, evaluated into an ordered map.
 */
public class MapLiteral extends ArrayLiteral {

    public MapLiteral(List<Expression> elements) {
        super(elements);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
