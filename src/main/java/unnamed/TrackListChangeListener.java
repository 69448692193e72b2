/*
 * Ignores which items changed: any change to the list posts the same single event to the owner.
 */
package unnamed;

/** Posts LayoutEvent.CHANGED to the track widget when tracks are added to or taken from its list. */
class TrackListChangeListener extends ListChangeHandler {
    private final TrackWidget owner;

    TrackListChangeListener(TrackWidget owner) {
        this.owner = owner;
    }

    @Override
    protected void onListChanged(ObservableList list) {
        owner.postEvent(LayoutEvent.CHANGED);
    }
}
