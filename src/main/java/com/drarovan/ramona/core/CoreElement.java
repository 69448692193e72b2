package com.drarovan.ramona.core;

/** An element of a model: a node that its class can copy. */
public interface CoreElement {
}
