/*
 * Keeps its expressions in the given order as one list, not copied, and hands itself to the
 * visitor's ExpressionSequence overload; BlockExpression extends it and adds only its own class.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

import java.util.List;

/**
 * Expressions evaluated one after the other; the value is that of the last one.
 */
public class ExpressionSequence extends Expression {

    private final List<Expression> expressions;

    public ExpressionSequence(List<Expression> expressions) {
        this.expressions = expressions;
    }

    public List<Expression> getExpressions() {
        return expressions;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
