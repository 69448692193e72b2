/*
 * Roots the node hierarchy with one abstract visit, which Expression implements by calling accept.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * A node of a parsed expression. Each concrete node class hands itself to the visitor overload for
 * its own class.
 */
public abstract class ExpressionNode {

    public abstract Object visit(ExpressionVisitor visitor) throws RuntimeSemanticException;
}
