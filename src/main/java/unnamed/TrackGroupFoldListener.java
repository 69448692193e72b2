/*
 * Reacts to changes of the group's fold setting by rebuilding the layout's content.
 */
package unnamed;

class TrackGroupFoldListener implements ChangeListener {

    TrackGroupLayout layout;

    TrackGroupFoldListener(TrackGroupLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public void eventOccurred(Object event) {
        onFoldChanged((ChangeEvent) event);
    }

    public void onFoldChanged(ChangeEvent event) {
        // The new value is unboxed, so it must be a non-null Boolean.
        layout.updateContent((Boolean) event.getNewValue());

    }
}
