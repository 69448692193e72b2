package unnamed;

/** The base type of a track's volume. */
public interface VolumeParamBase {
}
