package com.drarovan.ramona.core;

/** A value made of named parts, such as a set of options. */
public interface StructValue {
}
