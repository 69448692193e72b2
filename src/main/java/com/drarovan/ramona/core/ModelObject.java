package com.drarovan.ramona.core;

/**
 * A model object, the name the field descriptors take their instance under. ChangeContext
 * implements it.
 */
public interface ModelObject extends DocumentObject {
}
