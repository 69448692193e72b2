/*
 * Both answers default to true, so FieldReference and its many subclasses report observable and
 * settable unless one overrides them.
 */
package com.drarovan.ramona.core;

/**
 * A property as the style layout sees it. Addresses of a property are observable and settable; a
 * property that is not overrides these.
 */
public interface StyleLayout {

    default boolean isObservable() {
        return true;
    }

    default boolean isSettable() {
        return true;
    }
}
