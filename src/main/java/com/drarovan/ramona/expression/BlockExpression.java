/*
 * Differs from ExpressionSequence only by its class, which sends visits to the BlockExpression
 * overload, so the visitor can treat it apart from a plain sequence.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

import java.util.List;

/**
 * A braced sequence whose declarations stay in a scope of its own.
 */
public class BlockExpression extends ExpressionSequence {

    public BlockExpression(List<Expression> expressions) {
        super(expressions);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
