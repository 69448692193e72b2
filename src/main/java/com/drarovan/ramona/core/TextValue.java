package com.drarovan.ramona.core;

/**
 * A value shown as text, such as the current or default value of a setting.
 */
public interface TextValue extends ObservableValue {
}
