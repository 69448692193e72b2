// Stand-in for the windowing system's mouse cursor: a named cursor object; nothing is shown.
package com.drarovan.windowing_system;

public class Cursor {
    private final String name;

    public Cursor() {
        this("default");
    }

    public Cursor(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
