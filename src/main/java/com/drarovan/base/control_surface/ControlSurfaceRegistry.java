package com.drarovan.base.control_surface;

import java.io.File;

/**
 * The kinds of controllers whose scripts are installed: the script of the kind with the id
 * "vendor/model" is the file vendor/model/control.js of the folder of controller scripts.
 */
public class ControlSurfaceRegistry {
    private final File directory;

    public ControlSurfaceRegistry(File directory) {
        this.directory = directory;
    }

    /** The kind of controller of this id, or null when no script of it is installed. */
    public ControlSurfaceClass findClass(String id) {
        File file = new File(new File(directory, id), "control.js");
        return file.isFile() ? new ControlSurfaceClass(id, file) : null;
    }
}
