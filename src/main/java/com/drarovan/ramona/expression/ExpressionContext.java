package com.drarovan.ramona.expression;

/**
 * The expression scope under the name its callers use; see ExpressionScope.
 */
public class ExpressionContext extends SemanticContext {
}
