/*
 * finishSetup rebuilds the children from the stored content and the optional OK/Cancel row, and
 * isValid needs both finishSetup and attach. Each button goes through close, which passes the
 * button's ordinal to onDialogClosed. onDialogClosed removes the dialog from the window show gave
 * it and forgets that window, so a second close changes nothing more. getSession reads the
 * document, so it needs attach first.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Project;
import com.drarovan.flt.widget.theme.WidgetTheme;

/**
 * A dialog that edits the settings of a project: it is initialised, attached to the project and the
 * settings it edits, given its content, set up, then shown over the project's window. With its
 * buttons shown, OK and Cancel close it, and the subclass hears which button closed it.
 */
public abstract class SettingsDialog extends Box {
    protected Project document;
    protected ExportSettings settings;
    /**
     * The button actions call close on this dialog, so a subclass that overrides onDialogClosed
     * hears them.
     */
    protected final Button okButton = Button.create("OK", () -> close(DialogButton.OK));
    private final Button cancelButton = Button.create("Cancel", () -> close(DialogButton.CANCEL));
    private String title = "";
    private boolean modal;
    private boolean resizable;
    private boolean showButtons;
    private boolean setUp;
    private Widget content;
    private DocumentWindow window;

    protected SettingsDialog() {
        super();
        setSpacing(5);
    }

    /**
     * Clears the children and the content and marks the dialog not set up, so isValid is false
     * until finishSetup runs again; the document and settings are kept.
     */
    protected void initializeDialog() {
        removeAll();
        content = null;
        setUp = false;
    }

    protected void attach(Project document, ExportSettings settings) {
        this.document = document;
        this.settings = settings;
    }

    /** Lays out the content above the buttons; the dialog can be shown from now on. */
    @Override
    public void finishSetup() {
        // Removing everything first lets finishSetup run more than once without adding the content
        // or the buttons twice.
        removeAll();
        if (content != null) {
            add(content);
        }
        if (showButtons) {
            add(Box.of(5, okButton, cancelButton));
        }
        // setUp is set before super.finishSetup, so isValid already holds during the superclass's
        // setup.
        setUp = true;
        super.finishSetup();
    }

    /** Whether the dialog is set up and attached to the project and settings it edits. */
    public boolean isValid() {
        return setUp && document != null && settings != null;
    }

    public ExportSettings getSettings() {
        return settings;
    }

    public Session getSession() {
        // Throws NullPointerException if attach has not given a document.
        return document.getSession();
    }

    /** The dialog's style is its theme's. */
    @Override
    public WidgetTheme getStyle() {
        return getWidgetTheme();
    }

    public void setContent(Widget content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setModal(boolean modal) {
        this.modal = modal;
    }

    public boolean isModal() {
        return modal;
    }

    public void setResizable(boolean resizable) {
        this.resizable = resizable;
    }

    public void setShowButtons(boolean showButtons) {
        this.showButtons = showButtons;
    }

    public void setWidthRange(SizeRange width) {
        setWidth(width);
    }

    public void setHeightRange(SizeRange height) {
        setHeight(height);
    }

    /** Binds the input to the setting both ways: it shows the setting, and each change of it sets the setting. */
    protected void bind(Widget.Property<Double> input, Widget.Property<Double> setting) {
        input.bindBoth(setting, setting::set);
    }

    /** Shows the dialog over the window. */
    public void show(DocumentWindow window) {
        // The window is remembered so that onDialogClosed can remove the dialog from it.
        this.window = window;
        window.showDialog(this);
    }

    /** Closes the dialog with the button, as pressing it does. */
    public void close(DialogButton button) {
        // Passes the enum ordinal, so the index onDialogClosed gets depends on the order of
        // DialogButton's constants.
        onDialogClosed(button.ordinal());
    }

    /** The dialog was closed with the button of the index; it leaves the window. */
    public void onDialogClosed(int index) {
        // A dialog that was never shown, or is already closed, has no window, and nothing happens.
        if (window != null) {
            window.getDialogs().remove(this);
            window = null;
        }
    }
}
