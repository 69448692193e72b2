package unnamed;

/** The base type of a sub-track. */
public interface SubTrackBase {
}
