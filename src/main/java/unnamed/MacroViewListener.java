/*
 * Adapts the generic event callback to MacroDeviceView. Each event is cast to ChangeEvent and
 * makes the owner rebuild its content through refreshContent, so any other event type throws
 * ClassCastException.
 */
package unnamed;

class MacroViewListener implements EventCallback {

    public void onChange(ChangeEvent ev) {
        owner.refreshContent();
    }

    final MacroDeviceView owner;

    MacroViewListener(MacroDeviceView owner) {
        this.owner = owner;
    }

    @Override
    public void eventOccurred(Object ev) {
        onChange((ChangeEvent) ev);
    }
}
