package com.drarovan.ramona.expression.eval;

/**
 * The expression scope under the name its callers use; see ExpressionScope.
 */
public class EvaluationScope extends EvalScope {
}
