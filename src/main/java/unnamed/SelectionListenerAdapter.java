/*
 * Drop target for a strip's solo button that accepts only selection drags and hands each dropped
 * payload to the track's dropSelection; entering a drag has no effect.
 */
package unnamed;

class SelectionListenerAdapter implements DropTarget {
    final TrackModel context;
    final ChannelStripWidget owner;

    SelectionListenerAdapter(ChannelStripWidget strip, TrackModel ctx) {
        owner = strip;
        context = ctx;
    }

    @Override
    public void dragEntered(DragType identifier, DragData item) {
    }

    @Override
    public void dropped(DragType identifier, DragData item) {
        if (identifier.equals(DragType.SELECTION))
            context.getTrack().dropSelection(item.getPayload());
    }

    @Override
    public boolean accepts(DragType identifier, DragData item) {
        return identifier.equals(DragType.SELECTION);
    }
}
