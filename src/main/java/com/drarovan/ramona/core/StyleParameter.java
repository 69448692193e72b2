package com.drarovan.ramona.core;

/** The parameter of a style value on one object. */
public interface StyleParameter {
}
