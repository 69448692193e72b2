// Stand-in for the windowing system's built-in cursors.
package com.drarovan.windowing_system;

public final class StandardCursors {
    public static final Cursor DEFAULT = new Cursor("default");

    private StandardCursors() {
    }
}
