/*
 * Adds no state or behaviour; equality and hashing come from FieldReference.
 */
package com.drarovan.ramona.core;

/**
 * Names a feature (a child list) of an object.
 */
public class FeatureReference extends FieldReference {
    public FeatureReference(Object owner, Object feature) {
        super(owner, feature);
    }
}
