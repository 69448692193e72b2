package com.drarovan.flt.document.core.master.device;

/**
 * Device contents that the edit command opens for editing.
 */
public interface EditableContents extends EditTarget {
}
