package unnamed;

/** A cue marker timeline that an owner holds as its own. */
public class ConcreteCueMarkerTimeline extends CueMarkerTimeline {
}
