package com.drarovan.ramona.core;

/**
 * A node of a document's tree, as a device bridge sees its parent.
 */
public interface DocumentNode {
}
