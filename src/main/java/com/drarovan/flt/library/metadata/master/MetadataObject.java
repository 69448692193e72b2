/*
 * Declares abstract accessors through which a metadata object hands out schemas under several
 * schema types and objects typed as metadata object, metadata item, data object and data node;
 * subclasses choose what each one returns.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DataNode;
import com.drarovan.ramona.core.DataObject;

import unnamed.DataSchema;
import unnamed.NodeSchema;

/** An object of the library's metadata, with its schema and its owner in each of the forms they are asked for. */
public abstract class MetadataObject extends ChangeContext implements MetadataItem, DataNode {
    public abstract MetadataSchema getMetadataSchema();

    public abstract MetadataObject getMetadataObject();

    public abstract DataSchema getDataSchema();

    public abstract DataObject getDataObject();

    public abstract ObjectSchema getObjectSchema();

    public abstract MetadataItem getMetadataItem();

    public abstract DataNode getDataNode();

    public abstract NodeSchema getNodeSchema();
}
