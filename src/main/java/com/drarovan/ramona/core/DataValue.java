package com.drarovan.ramona.core;

/** A value of a model object that a provider hands out. */
public interface DataValue {
}
