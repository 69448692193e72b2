/*
 * Swaps itself into a BaseDialog's content and remembers the widget it replaced, so goBack can
 * restore it. open must come before goBack, close and getDialog, which all use the stored dialog.
 * Three listener lists carry error-message changes, back navigation and successful logins to
 * subscribers. The protected helpers give subclasses the application, theme, palette and a
 * UI-thread check.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.ramona.core.StringValue;
import com.drarovan.flt.widget.theme.WidgetTheme;
import com.drarovan.windowing_system.FileDialog;

/**
 * A page of the activation dialog. Opened, it takes the dialog's place until it goes back to what
 * the dialog showed before, or closes the dialog.
 */
public abstract class ActivationPage extends Panel {
    private BaseDialog dialog;
    /**
     * Captured on each open, so opening the page in another dialog replaces it.
     */
    private Widget previous;
    private Widget initialFocus;
    /**
     * Set by addTitleBar and read only in open, so it takes effect only when it is set before the
     * page opens.
     */
    private boolean titleBar;
    /** The error the page shows; as a model object the page keeps it in this field. */
    String errorMessage = "";
    private final ListenerList errorMessageListeners = new ListenerList();
    private final ListenerList navigateBackListeners = new ListenerList();
    private final ListenerList authenticatedListeners = new ListenerList();

    /** Shows the page in the dialog in place of its content. */
    public void open(BaseDialog dialog) {
        this.dialog = dialog;
        previous = dialog.getContent();
        if (titleBar) {
            dialog.getWindow().setTitle(Localization.get("activation.title"));
        }
        dialog.setContent(this);
        // Focus is requested after setContent, once the widget is part of the dialog.
        if (initialFocus != null) {
            initialFocus.requestFocus();
        }
    }

    /** Shows again what the dialog showed before this page. */
    public void goBack() {
        // Without an earlier open, dialog is null here.
        dialog.setContent(previous);
    }

    /** Closes the dialog the page is in. */
    public void close() {
        dialog.close();
    }

    public BaseDialog getDialog() {
        return dialog;
    }

    /** The activation title is shown in the dialog's title bar when the page opens. */
    protected void addTitleBar() {
        titleBar = true;
    }

    protected void resetContent() {
        // Removes all child widgets of the page and leaves the dialog's content unchanged.
        removeAll();
    }

    protected void completeLayout() {
        finishSetup();
    }

    public boolean isSetUp() {
        return isInitialized();
    }

    protected void setInitialFocus(Widget widget) {
        initialFocus = widget;
    }

    protected Application getApp() {
        return Application.getInstance();
    }

    protected WidgetTheme getSkin() {
        return getWidgetTheme();
    }

    protected Palette getPalette() {
        return Palette.getDefault();
    }

    protected boolean isEventThread() {
        // True when the caller is on the application's UI thread.
        return getApp().isOnUiThread();
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** Sets the error the page shows and tells the listeners of it. */
    public void setErrorMessage(String message) {
        String old = errorMessage;
        errorMessage = message;
        // Listeners receive the new value and then the old one, together with a fresh StringValue
        // naming the error_message property.
        errorMessageListeners.fireValueChanged(getErrorMessageValue(), message, old);
    }

    public void setDefaultErrorMessage(String message) {
        // Unlike setErrorMessage, this fires no event.
        errorMessage = message;
    }

    public StringValue getErrorMessageValue() {
        // Each call makes a new StringValue bound to this page and the error_message name.
        return new StringValue(this, "error_message");
    }

    public void addErrorMessageListener(ChangeListener listener) {
        errorMessageListeners.addListener(listener);
    }

    public void removeErrorMessageListener(ChangeListener listener) {
        errorMessageListeners.removeListener(listener);
    }

    /** The page goes back, and the listeners are told. */
    public void onNavigateBack(NavigateBackEvent event) {
        // The previous content is restored before the listeners run, so they see it already
        // showing.
        goBack();
        navigateBackListeners.fireEvent(event);
    }

    public void addNavigateBackListener(ChangeListener listener) {
        navigateBackListeners.addListener(listener);
    }

    public void removeNavigateBackListener(ChangeListener listener) {
        navigateBackListeners.removeListener(listener);
    }

    /** Tells the listeners that the server accepted the login. */
    public void onAuthenticated(AuthenticatedEvent event) {
        authenticatedListeners.fireEvent(event);
    }

    public void addAuthenticatedListener(ChangeListener listener) {
        authenticatedListeners.addListener(listener);
    }

    public void removeAuthenticatedListener(ChangeListener listener) {
        authenticatedListeners.removeListener(listener);
    }

    /** A dialog to choose a file for this page. */
    FileDialog createFileDialog() {
        return new FileDialog();
    }
}
