/*
 * Declares the scene store component, a context holder named "scene_store".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the scene store.
 */
public class SceneStore extends ContextHolder {

    public SceneStore() {
        super("scene_store");
    }
}
