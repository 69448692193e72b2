package unnamed;

/**
 * The routing context of a track's input, as its routing menu sets it: the source set last, with
 * the track it routes into and the track's document as its adapters.
 */
public class TrackRoutingContext extends ContextService {
    private final TrackModel track;
    private final com.drarovan.flt.document.core.iface.Document document;

    public TrackRoutingContext(TrackModel track, com.drarovan.flt.document.core.iface.Document document) {
        this.track = track;
        this.document = document;
    }

    @Override
    public Object getAdapter(Class<?> type) {
        return type.isInstance(track) ? track : type.isInstance(document) ? document : super.getAdapter(type);
    }
}
