package com.drarovan.ramona.serial;

/**
 * What a model object is handed when it has been read from a document; see SerialState.
 */
public abstract class DocumentReader {
}
