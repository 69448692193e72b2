/*
 * Combines scalar, observable and property value roles with the chosen option's code, label and
 * flags, plus the name of its editing style.
 */
package com.drarovan.ramona.core;

/**
 * A value out of an enumeration, such as a button style or an alignment.
 */
public interface EnumValue extends ScalarValue, ObservableValue, PropertyValue {

    int getCode();

    String getLabel();

    int getFlags();

    /** The qualified name of the style that edits the value. */
    String getEditStyle();
}
