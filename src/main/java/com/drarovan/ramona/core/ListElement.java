package com.drarovan.ramona.core;

/** An object that can be an element of a model list. */
public interface ListElement {
}
