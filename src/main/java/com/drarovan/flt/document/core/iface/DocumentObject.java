/*
 * Extends the ramona model object with the document the object belongs to and two name parameters,
 * a main one and a secondary one.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.NameParameter;

/**
 * An object of a document, as the views and control surfaces see it: it knows its document and
 * names itself through its name properties.
 */
public interface DocumentObject extends com.drarovan.ramona.core.ModelObject {

    Document getDocument();

    NameParameter getNameProperty();

    NameParameter getSecondaryNameProperty();
}
