/*
 * Listens for value changes on the serial number field and sets the button's enabled state from
 * each new value.
 */
package unnamed;

/** Enables the activate button only while the serial number field holds text. */
class SerialFieldListener implements ChangeListener<ValueChangeEvent> {
    final ActivationPanel panel;
    final UiButton button;

    SerialFieldListener(ActivationPanel panel, UiButton button) {
        this.panel = panel;
        this.button = button;
        // Disabled from the start, since no event has reported any text yet.
        button.setEnabled(false);
    }

    @Override
    public void eventOccurred(ValueChangeEvent event) {
        // Whitespace-only input counts as empty. The value is cast to String, so any other value
        // type fails here.
        button.setEnabled(!((String) event.getValue()).trim().isEmpty());
    }
}
