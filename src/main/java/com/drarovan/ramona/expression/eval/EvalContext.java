/*
 * The no-argument form makes a root scope; the other sets the inherited parent and is what the
 * evaluator creates for each block, loop pass and call.
 */
package com.drarovan.ramona.expression.eval;

/**
 * The scope an expression is evaluated in: the expression scope under the most derived of its
 * names, so that it may be handed on wherever one of the others is asked for.
 */
public class EvalContext extends EvaluationContext {

    public EvalContext() {
    }

    public EvalContext(com.drarovan.ramona.expression.ExpressionScope parent) {
        this.parent = parent;
    }
}
