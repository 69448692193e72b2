package unnamed;

/** The details panel of a cue marker's properties. */
public class CueMarkerPropertiesDetails extends PropertiesDetails {
}
