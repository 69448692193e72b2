package unnamed;

/** The base type of a track's record arm control. */
public interface ArmControlBase {
}
