/*
 * Owns one window, created with an empty title, and sends keys typed there to the focused widget
 * found by searching the current content tree. The content field and the setup flag are plain
 * fields that initialize resets together, and setContent also makes the content the window's root.
 */
package unnamed;

import com.drarovan.windowing_system.Window;

/**
 * A dialog in a window of its own. It is initialised, given its content, set up, then shown; closing
 * it disposes it, and quit also ends the program.
 */
public abstract class BaseDialog implements UiHost {
    private final Window window = new Window("");
    private Widget content;
    private boolean setupComplete;

    /** A key pressed in the dialog's window goes to the widget focused in it. */
    protected BaseDialog() {
        window.setKeyListener((key, modifiers) -> {
            // The key listener lives as long as the dialog, so a key pressed before any content is
            // set finds nothing to search and is dropped.
            Widget focused = content == null ? null : WidgetSearch.findFocused(content);
            if (focused != null) {
                focused.keyPressed(key, modifiers);
            }
        });
    }

    protected void initialize() {
        setupComplete = false;
        content = null;
    }

    /** Sets the window's title to the dialog's name. */
    protected void applyDefaults() {
        window.setTitle(getClass().getSimpleName());
    }

    public void setContent(Widget content) {
        this.content = content;
        window.setRoot(content);
    }

    public Widget getContent() {
        return content;
    }

    protected void completeSetup() {
        setupComplete = true;
    }

    public boolean isSetupComplete() {
        return setupComplete;
    }

    public Window getWindow() {
        return window;
    }

    public void show() {
        window.open();
    }

    public boolean isOpen() {
        return window.isOpen();
    }

    public void close() {
        // Checking that the window is open keeps onDispose from running for a dialog that was
        // never shown or is already closed.
        if (window.isOpen()) {
            window.close();
            onDispose();
        }
    }

    void onDispose() {
    }

    /** Closes the dialog and ends the program. */
    public void quit() {
        close();
        System.exit(0);
    }
}
