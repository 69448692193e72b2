/*
 * Gives access to the object part of a document's selection through getObjectSelection.
 */
package com.drarovan.flt.document.core.iface;

/** What is selected in a document, such as its tracks and its objects. */
public interface DocumentSelection {

    ObjectSelection getObjectSelection();
}
