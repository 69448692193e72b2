package com.drarovan.ramona.core;

/**
 * A model object seen as part of a document. ChangeContext implements it.
 */
public interface DocumentObject extends DataObject {
}
