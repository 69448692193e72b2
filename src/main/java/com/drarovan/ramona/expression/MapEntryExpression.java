/*
 * Evaluates to a key–value pair, with the left operand evaluated first; MapLiteral collects these
 * pairs and rejects any other element value.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import unnamed.BinaryOperationO;

/**
 * "key: value" inside a map literal.
 */
public class MapEntryExpression extends BinaryOperationO {

    public MapEntryExpression(Expression left, Expression right) {
        super(left, right);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
