/*
 * Boolean value in its property role. The no-argument constructor starts false through
 * BooleanValue's default.
 */
package com.drarovan.ramona.core;

/**
 * The boolean value of one property on one object, as the object hands it out to be observed and
 * set.
 */
public class BooleanProperty extends BooleanValue implements PrimitiveProperty {

    public BooleanProperty(boolean value) {
        super(value);
    }

    public BooleanProperty() {
    }
}
