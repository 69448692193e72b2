/*
 * Describes one plug-in of a project: its name and name style, whether it is missing, the
 * installed version and the conflicting ones. The conflict flag comes both as a followable
 * BooleanValue and, for expressions, as a plain boolean.
 */
package com.drarovan.flt.document.core.iface;

import java.util.List;

import com.drarovan.ramona.core.BooleanValue;

/**
 * A plug-in a project uses: its name and the style it is named in, whether it is missing, the
 * version installed, and the other versions the project was saved with, when they conflict with it.
 */
public interface UsedPlugin {

    String getName();

    Object getNameStyle();

    /** Whether no installed plug-in is the one the project uses. */
    boolean isMissing();

    /** Whether the project was saved with other versions of the plug-in than the one installed. */
    BooleanValue hasVersionConflicts();

    /** The same as hasVersionConflicts, as the value expressions read it (has_version_conflicts). */
    default boolean getHasVersionConflicts() {
        // Reads the value once at call time; to follow later changes, use the BooleanValue itself.
        return hasVersionConflicts().get();
    }

    /** The version installed, as a text whose toString is the version. */
    Object getInstalledVersion();

    List<ConflictVersion> getConflictVersions();
}
