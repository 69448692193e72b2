/*
 * Turns each ClipEntry of an inspector dropdown into a widget through
 * AbstractTrackInspector.clipItemFor, using the inspector it was built with.
 */
package unnamed;

class ClipItemFactory implements ControlFactory {

    final AbstractTrackInspector inspector;

    ClipItemFactory(AbstractTrackInspector abstracttrackinspector) {
        inspector = abstracttrackinspector;
    }

    public Widget createItem(final ClipEntry device) {
        return AbstractTrackInspector.clipItemFor(inspector, device);
    }

    /**
     * An entry that is not a ClipEntry makes the cast throw ClassCastException.
     */
    @Override
    public Widget createItem(Object obj) {
        return createItem((ClipEntry) obj);
    }

}
