/*
 * Boolean value whose only addition is a constructor that fixes its starting value.
 */
package com.drarovan.ramona.core;

/** The observable value of a boolean property on one object. */
public class BooleanPropertyValue extends BooleanValue {

    public BooleanPropertyValue(boolean value) {
        super(value);
    }
}
