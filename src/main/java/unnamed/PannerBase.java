package unnamed;

/** The base type of a track's panner. */
public interface PannerBase {
}
