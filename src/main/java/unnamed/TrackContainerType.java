package unnamed;

/**
 * Role of a type descriptor: the type of a track container. The descriptors of the program's types take it on.
 */
public interface TrackContainerType {
}
