/*
 * Turns each SendEntry of a nested inspector menu into a widget through
 * AbstractTrackInspector.deviceItemFor, using the inspector passed at construction.
 */
package unnamed;

class DeviceItemFactory implements ControlFactory {

    final AbstractTrackInspector inspector;

    DeviceItemFactory(AbstractTrackInspector abstracttrackinspector) {
        inspector = abstracttrackinspector;
    }

    @Override
    public Widget createItem(final Object deviceObj) {
        // Any other entry type makes this cast throw ClassCastException.
        final SendEntry send = (SendEntry) deviceObj;
        final Widget item = AbstractTrackInspector.deviceItemFor(inspector, send);
        return item;
    }

}
