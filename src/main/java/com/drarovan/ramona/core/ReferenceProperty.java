package com.drarovan.ramona.core;

/** A reference field of one object: the object it points at. */
public interface ReferenceProperty extends Property {
}
