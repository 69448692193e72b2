package com.drarovan.ramona.core;

/** A node of the meaning of a document, such as a value an expression can name. */
public interface SemanticNode {
}
