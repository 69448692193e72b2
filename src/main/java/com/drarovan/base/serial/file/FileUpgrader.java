/*
 * Holds a target version and the class ids it covers. upgrade filters records by file version and
 * class name, hands the matching ones to the subclass, and reports whether it ran.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.ClassId;

import java.util.Arrays;
import java.util.List;

import unnamed.SerialRecord;

/**
 * Upgrades the records of the classes it names when they were written by a file older than its
 * version.
 */
public abstract class FileUpgrader {
    private final int version;
    private final List<ClassId> classIds;

    protected FileUpgrader(int version, ClassId[] classIds) {
        this.version = version;
        this.classIds = Arrays.asList(classIds);
    }

    public int getVersion() {
        return version;
    }

    /** Upgrades dst, a record of class id written at fileVersion, when this upgrader covers it. */
    public boolean upgrade(int fileVersion, ClassId id, SerialRecord defaults, SerialRecord dst) {
        // Runs only for files strictly older than version whose class name matches one in
        // classIds. Example: version 5 upgrades a record from file version 3, but not one from
        // version 5.
        if (fileVersion >= version || classIds.stream().noneMatch(c -> c.getName().equals(id.getName()))) {
            return false;
        }
        upgrade(defaults, dst);
        return true;
    }

    /** Brings dst, a record of an older file, to this version; defaults holds the class's defaults. */
    protected abstract void upgrade(SerialRecord defaults, SerialRecord dst);
}
