/*
 * Exposes four read-only facts about an enumeration constant through plain getters.
 */
package com.drarovan.ramona.core;

/** A constant of an enumeration of the model: its stored code, label, type id and parameter name. */
public interface EnumSpec {
    int getCode();

    String getLabel();

    int getTypeId();

    String getParameterName();
}
