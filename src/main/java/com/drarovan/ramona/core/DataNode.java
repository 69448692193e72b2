package com.drarovan.ramona.core;

/** A model object seen as a node of data. */
public interface DataNode extends DataObject {
}
