package unnamed;

/** The base type of a track's mute control. */
public interface MuteControlBase {
}
