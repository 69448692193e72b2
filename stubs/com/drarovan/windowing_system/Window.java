// Stand-in for a window of the windowing system: nothing appears on screen; a window holds its
// title and its root widget, and knows whether it is open. The pointer's press on a widget of it,
// the moves that follow and the release are handed to the window's pointer listener, each point
// in the pixels of the pressed widget; a key pressed, with the modifier keys held, to its key listener.
package com.drarovan.windowing_system;

import java.util.ArrayList;
import java.util.List;

public class Window {
    private static final List<Window> OPEN = new ArrayList<>();

    private String title;
    private Object root;
    private PointerListener pointerListener;
    private KeyListener keyListener;

    /** What hears the pointer over the window. */
    public interface PointerListener {
        void pressed(Object target, double x, double y, int button);

        void moved(double x, double y);

        void released(double x, double y);
    }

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

    /** What hears the keys pressed in the window. */
    public interface KeyListener {
        void keyPressed(String key, unnamed.ModifierKeys modifiers);
    }

    public void setKeyListener(KeyListener listener) {
        keyListener = listener;
    }

    /** The key (named as "Up", "Down", ...) pressed with the modifier keys held. */
    public void pressKey(String key, unnamed.ModifierKeys modifiers) {
        if (keyListener != null) {
            keyListener.keyPressed(key, modifiers);
        }
    }

    public void setPointerListener(PointerListener listener) {
        pointerListener = listener;
    }

    /** The button pressed over the target widget of the window, at the point of the widget. */
    public void press(Object target, double x, double y, int button) {
        if (pointerListener != null) {
            pointerListener.pressed(target, x, y, button);
        }
    }

    public void move(double x, double y) {
        if (pointerListener != null) {
            pointerListener.moved(x, y);
        }
    }

    public void release(double x, double y) {
        if (pointerListener != null) {
            pointerListener.released(x, y);
        }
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
