package unnamed;

/**
 * Marker interface that adds no members to ListenerHost. It only gives track listener hosts a type
 * of their own.
 */
public interface TrackListenerHost extends ListenerHost {


}
