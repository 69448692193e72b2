package com.drarovan.ramona.core;

/** A value that an expression can name, as a node defines it in its expression scope. */
public interface ExpressionValue {
}
