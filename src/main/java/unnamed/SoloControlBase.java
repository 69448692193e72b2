package unnamed;

/** The base type of a track's solo control. */
public interface SoloControlBase {
}
