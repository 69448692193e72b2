/*
 * Holds a boolean property's name and value as two final fields. The constructor sets them once,
 * and two getters read them back.
 */
package com.drarovan.ramona.core;

/**
 * Describes a boolean property of one object: its name and the value it has there.
 */
public class BooleanPropertyDescriptor implements PropertyDescriptor, ValueDescriptor, ItemDescriptor {
    private final String name;
    private final boolean value;

    public BooleanPropertyDescriptor(String name, boolean value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public boolean getValue() {
        return value;
    }
}
