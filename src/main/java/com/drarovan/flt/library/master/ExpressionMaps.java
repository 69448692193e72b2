/*
 * ContextHolder subclass whose constructor always supplies the fixed name "expression_maps".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the expression maps.
 */
public class ExpressionMaps extends ContextHolder {

    public ExpressionMaps() {
        super("expression_maps");
    }
}
