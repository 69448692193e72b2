package unnamed;

/** The properties of a cue marker. */
public class CueMarkerPropertiesObject extends BaseNode {
}
