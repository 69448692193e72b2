/*
 * A single optional method; implementers override getType when an entry should carry a kind.
 */
package com.drarovan.ramona.core;

/**
 * A value shown in a list, such as a file chooser's entry; its type picks the entry's icon.
 */
public interface DisplayValue {

    /**
     * The kind of the value, for its icon; none by default.
     */
    default Object getType() {
        return null;
    }
}
