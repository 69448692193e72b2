package com.drarovan.ramona.core;

/**
 * The boolean property under the name the schema classes import.
 */
public class BooleanProperty extends unnamed.BooleanProperty {

    public BooleanProperty(String name, int id, boolean defaultValue, boolean required) {
        super(name, id, defaultValue, required);
    }
}
