package unnamed;

/** The feature a container holds its children under. */
public interface ContainmentFeature {
}
