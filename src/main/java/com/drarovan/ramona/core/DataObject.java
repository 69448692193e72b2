package com.drarovan.ramona.core;

/**
 * A model object seen as data: the widest of the names the callers give a model object.
 * ChangeContext implements it, so every model object is one.
 */
public interface DataObject {
}
