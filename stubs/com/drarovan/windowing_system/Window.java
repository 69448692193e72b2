// Stand-in for a window of the windowing system: nothing appears on screen; a window holds its
// title and its root widget, and knows whether it is open.
package com.drarovan.windowing_system;

import java.util.ArrayList;
import java.util.List;

public class Window {
    private static final List<Window> OPEN = new ArrayList<>();

    private String title;
    private Object root;

    public Window(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRoot(Object root) {
        this.root = root;
    }

    public Platform getPlatform() {
        return Platform.current();
    }

    public void open() {
        if (!OPEN.contains(this)) {
            OPEN.add(this);
        }
    }

    public void close() {
        OPEN.remove(this);
    }

    public boolean isOpen() {
        return OPEN.contains(this);
    }

    /** Whether an open window shows this root widget. */
    public static boolean isShowing(Object root) {
        for (Window w : OPEN) {
            if (w.root == root) {
                return true;
            }
        }
        return false;
    }

    /** The open window that shows this root widget, or null. */
    public static Window find(Object root) {
        for (Window w : OPEN) {
            if (w.root == root) {
                return w;
            }
        }
        return null;
    }
}
