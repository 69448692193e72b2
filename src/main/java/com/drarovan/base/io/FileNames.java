/*
 * Splits a file name at its extension dot. Only the last dot counts, and only when it lies in the
 * final path segment after that segment's first character. Both public methods share this rule
 * through extensionDot.
 */
package com.drarovan.base.io;

/** The parts of a file name: its extension, after the last dot, and the name without it. */
public final class FileNames {
    private FileNames() {
    }

    /** The extension without its dot, or "" where the name has none. */
    public static String getExtension(String name) {
        int dot = extensionDot(name);
        // Example: "song.tar.gz" gives "gz", and ".bashrc" gives "".
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** The name without its extension and dot. */
    public static String removeExtension(String name) {
        int dot = extensionDot(name);
        return dot < 0 ? name : name.substring(0, dot);
    }

    /**
     * Gives the same result as removeExtension.
     */
    public static String stripExtension(String name) {
        return removeExtension(name);
    }

    /** The dot before the extension, in the last part of the path; a leading dot starts no extension. */
    private static int extensionDot(String name) {
        int dot = name.lastIndexOf('.');
        // Either separator counts, so "a.b/c" has no extension even on a system that uses
        // backslashes.
        int separator = Math.max(name.lastIndexOf('/'), name.lastIndexOf(java.io.File.separatorChar));
        // The dot must come after the character that follows the separator: "dir/.x" gives
        // separator 3 and dot 4, and 4 > 4 fails, so it returns -1.
        return dot > separator + 1 ? dot : -1;
    }
}
