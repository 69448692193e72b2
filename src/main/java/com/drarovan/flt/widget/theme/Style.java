/*
 * A marker for style data objects that adds nothing to DataObject.
 */
package com.drarovan.flt.widget.theme;

public interface Style extends com.drarovan.ramona.core.DataObject {
}
