/*
 * Declares the one call that returns the selected document object.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentObject;

/**
 * The target of a selection: the object that is selected in it.
 */
public interface SelectionTarget {

    DocumentObject getSelectedObject();
}
