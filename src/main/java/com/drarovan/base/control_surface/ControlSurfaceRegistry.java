package com.drarovan.base.control_surface;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The kinds of controllers whose scripts are installed: the script of the kind with the id
 * "vendor/model" is the file vendor/model/control.js of the folder of controller scripts.
 */
public class ControlSurfaceRegistry {
    private final File directory;
    private final Map<String, ControlSurfaceClass> classes = new HashMap<>();

    public ControlSurfaceRegistry(File directory) {
        this.directory = directory;
    }

    /** The kind of controller of this id, or null when no script of it is installed. */
    public synchronized ControlSurfaceClass findClass(String id) {
        File file = new File(new File(directory, id), "control.js");
        if (!file.isFile()) {
            classes.remove(id);
            return null;
        }
        return classes.computeIfAbsent(id, key -> new ControlSurfaceClass(key, file));
    }
}
