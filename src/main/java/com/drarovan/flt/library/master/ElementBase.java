package com.drarovan.flt.library.master;

import unnamed.BaseNode;

/**
 * Base of the library's named elements.
 */
public abstract class ElementBase extends BaseNode {
}
