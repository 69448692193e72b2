/*
 * Declares the scene order component, a context holder named "scene_order".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the scene order.
 */
public class SceneOrder extends ContextHolder {

    public SceneOrder() {
        super("scene_order");
    }
}
