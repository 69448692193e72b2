/*
 * Maps controller ids onto a folder tree of scripts. findClass resolves a single id and checks
 * that its script is a real file. getClasses walks two folder levels, vendor then model, and
 * builds each id from the two folder names. It gathers every kind that findClass confirms.
 */
package com.drarovan.base.control_surface;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
        // The id becomes a path: "acme/pad" resolves to directory/acme/pad/control.js.
        File file = new File(new File(directory, id), "control.js");
        // isFile rejects a folder that happens to be named control.js, as well as a missing
        // script.
        return file.isFile() ? new ControlSurfaceClass(id, file) : null;
    }

    /** The kinds whose scripts are installed, in the order of their ids. */
    public List<ControlSurfaceClass> getClasses() {
        List<ControlSurfaceClass> classes = new ArrayList<>();
        // listFiles gives null when the folder is missing or cannot be read, so the next line
        // loops over an empty array instead.
        File[] vendors = directory.listFiles(File::isDirectory);
        for (File vendor : vendors != null ? vendors : new File[0]) {
            File[] models = vendor.listFiles(File::isDirectory);
            Arrays.sort(models);
            for (File model : models) {
                ControlSurfaceClass found = findClass(vendor.getName() + "/" + model.getName());
                if (found != null) {
                    classes.add(found);
                }
            }
        }
        // Vendor folders come back in no set order, so the list is sorted again by the whole id
        // string.
        classes.sort((a, b) -> a.getId().compareTo(b.getId()));
        return classes;
    }
}
