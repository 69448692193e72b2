package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component that keeps the scenes.
 */
public class SceneStore extends ContextHolder {

    public SceneStore() {
        super("scene_store");
    }
}
