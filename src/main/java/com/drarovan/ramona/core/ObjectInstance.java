package com.drarovan.ramona.core;

/**
 * A model object seen as an instance of its object type. ChangeContext implements it.
 */
public interface ObjectInstance extends ModelObject {
}
