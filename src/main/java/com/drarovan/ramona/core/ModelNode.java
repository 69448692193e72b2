/*
 * The parent is itself a ModelNode; childAdded defaults to doing nothing, so implementers override
 * it to react after parenting.
 */
package com.drarovan.ramona.core;

import unnamed.ChildNode;

/**
 * A model object seen as a node in the tree of its owners, holding children; childAdded runs
 * after a child is in the list and parented. ChangeContext implements it.
 */
public interface ModelNode extends Node {

    ModelNode getParent();

    default void childAdded(ChildNode child) {
    }
}
