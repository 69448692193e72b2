/*
 * Calls the panel back on every change event of the licence value, whatever the event holds.
 */
package unnamed;

/** Shows the panel's sections anew when the licence's validity changes. */
class LicenseStateListener implements ValueChangeListener {
    final ActivationPanel panel;

    LicenseStateListener(ActivationPanel panel) {
        this.panel = panel;
    }

    @Override
    public void eventOccurred(Object event) {
        // The event itself is ignored; the panel reads the state again on its own.
        panel.refreshActivationState();
    }
}
