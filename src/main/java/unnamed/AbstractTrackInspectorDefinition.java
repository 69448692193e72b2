package unnamed;

/** The type of the track inspectors. */
public interface AbstractTrackInspectorDefinition {
}
