/*
 * Declares the scene catalog component, a context holder named "scene_catalog".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the scene catalog.
 */
public class SceneCatalog extends ContextHolder {

    public SceneCatalog() {
        super("scene_catalog");
    }
}
