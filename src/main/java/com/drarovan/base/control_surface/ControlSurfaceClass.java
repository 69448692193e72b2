/*
 * Pairs the id of a controller kind with its script file, and both are fixed once built.
 * ControlSurfaceRegistry makes one only after it finds the script on disk.
 */
package com.drarovan.base.control_surface;

import java.io.File;

/**
 * A kind of controller: the script that runs a controller of this kind, under its id.
 */
public class ControlSurfaceClass {
    private final String id;
    private final File file;

    /**
     * Takes the id as given, such as "vendor/model", and the file without checking either.
     */
    public ControlSurfaceClass(String id, File file) {
        this.id = id;
        this.file = file;
    }

    public String getId() {
        return id;
    }

    /** The controller's script, control.js; its help document lies beside it. */
    public File getFile() {
        return file;
    }
}
