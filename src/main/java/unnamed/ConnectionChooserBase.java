/*
 * A box holding a button and a "Not available" label. The button shows the current value, and the
 * label warns about the chosen port. initChooser must run first: it wires the button to openMenu
 * and adds both children. Subclasses fill the menu and store values. The label's visibility
 * depends on statusShown and statusModel together.
 */
package unnamed;

import com.drarovan.flt.prefs.PortConnection;
import com.drarovan.flt.prefs.RoutableAudioSettings;

/**
 * A chooser of a connection of routable audio settings: a button that shows the chosen value and
 * opens the menu of choices, and a status that warns when the chosen port is not there. Setting a
 * value shows it; a subclass stores it where it belongs.
 */
public abstract class ConnectionChooserBase extends Box {
    protected RoutableAudioSettings settings;
    protected Object value;
    /**
     * When false, a null value shows as empty text instead of noneLabel.
     */
    protected boolean allowsNone;
    protected String noneLabel = "None";
    private final Button display = Button.create();
    private final Label status = Label.create("Not available");
    /**
     * False at start, so the warning stays hidden until setStatusShown(true) is called, for
     * example from onValueAssigned.
     */
    private boolean statusShown;
    /**
     * Starts true, meaning the port is there; its callback recomputes the warning on each change.
     */
    private final Property<Boolean> statusModel = new Property<>(true, available -> updateStatus());
    private Menu menu;

    protected void initChooser() {
        initNode();
        display.setAction(this::openMenu);
        add(display);
        add(status);
        showValue(null);
    }

    protected void setSettings(RoutableAudioSettings settings) {
        this.settings = settings;
    }

    /** Builds the menu of choices anew and opens it. */
    public Menu openMenu() {
        // A new menu is built on every open. getMenu returns the last one built, or null before
        // the first open.
        menu = Menu.create(this);
        populateMenu(menu);
        return menu;
    }

    public Menu getMenu() {
        return menu;
    }

    protected abstract void populateMenu(Menu menu);

    public Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        showValue(newValue);
    }

    /** Shows the value as chosen, with no more effect. */
    protected final void showValue(Object newValue) {
        // Only an outgoing PortConnection is reported as removed. onValueChanged is skipped when
        // the new value is null.
        if (value instanceof PortConnection) {
            onValueRemoved((PortConnection) value);
        }
        value = newValue;
        if (newValue != null) {
            onValueChanged(newValue);
        }
        display.setText(String.valueOf(getDisplayText(newValue)));
    }

    protected void onValueChanged(Object object) {
    }

    protected void onValueAssigned(PortConnection connection) {
        setStatusShown(true);
    }

    protected void onValueRemoved(PortConnection connection) {
    }

    public Text getDisplayText(Object object) {
        return object == null ? getNoneText() : new PlainText(String.valueOf(object));
    }

    public Text getNoneText() {
        return new PlainText(allowsNone ? noneLabel : "");
    }

    /** Whether the chosen port is there now. */
    public Property<Boolean> getStatusModel() {
        return statusModel;
    }

    public void setStatusShown(boolean shown) {
        statusShown = shown;
        updateStatus();
    }

    protected void unbind(Property<?> property) {
        property.unbind();
    }

    private void updateStatus() {
        // Visible only when shown and the model isn't TRUE. With the warning shown, a false or
        // null model shows it and true hides it.
        status.setVisible(statusShown && !Boolean.TRUE.equals(statusModel.get()));
    }
}
