package com.drarovan.ramona.core;

/** A reference to the style value of a setting on one object. */
public interface StyleReference {
}
