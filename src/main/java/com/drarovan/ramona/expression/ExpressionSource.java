package com.drarovan.ramona.expression;

/**
 * What an expression is evaluated from; a relationship whose target type depends on it resolves
 * that type against it.
 */
public interface ExpressionSource {
}
