package com.drarovan.ramona.core;

/**
 * A text field of an object, readable and observable.
 */
public interface StringField extends ValueSource, ObservableValue, ValueReference {
}
