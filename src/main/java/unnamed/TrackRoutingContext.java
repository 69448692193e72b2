/*
 * Ties a routing menu to a track's input source property. The constructor copies the property into
 * the current source and then keeps the two in step through a listener. A selection in the menu
 * writes back to the property, and the listener updates the current source again.
 */
package unnamed;

/**
 * The routing context of a track's input, as its routing menu sets it: the source is the track's
 * input source, set as a recorded change of the track so that undo takes it back, with the track it
 * routes into and the track's document as its adapters.
 */
public class TrackRoutingContext extends ContextService {
    private static final Property INPUT_SOURCE = new Property("input_source", 0);
    private final TrackModel track;
    private final com.drarovan.flt.document.core.iface.Document document;

    public TrackRoutingContext(TrackModel track, com.drarovan.flt.document.core.iface.Document document) {
        this.track = track;
        this.document = document;
        getCurrentSource().set(INPUT_SOURCE.getValue(track));
        // Every change to the track's input source, from this menu or from elsewhere, is copied
        // into the current source.
        INPUT_SOURCE.addListener(track, event -> getCurrentSource().set(INPUT_SOURCE.getValue(track)));
    }

    @Override
    protected void select(Object source) {
        INPUT_SOURCE.setValue(track, source);
    }

    @Override
    public Object getAdapter(Class<?> type) {
        // The track is tried first, then the document, then the inherited lookup; a type that both
        // are instances of gets the track.
        return type.isInstance(track) ? track : type.isInstance(document) ? document : super.getAdapter(type);
    }
}
