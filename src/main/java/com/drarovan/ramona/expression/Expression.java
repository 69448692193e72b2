/*
 * Forms the base of the expression nodes: ExpressionNode.visit is answered here by calling accept,
 * so a node class need only override accept to reach its own visitor overload. compile pairs the
 * node with a scope without evaluating anything.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * A parsed expression. Node classes override accept, or visit as the BinaryOperandNode classes do;
 * either one reaches the visitor overload for the node's class.
 */
public abstract class Expression extends ExpressionNode {

    public abstract Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException;

    /** The expression bound to the scope that gives its names their meaning when it is evaluated. */
    public CompiledExpression compile(ExpressionScope scope) {
        return new CompiledExpression(this, scope);
    }

    @Override
    public Object visit(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return accept(visitor);
    }
}
