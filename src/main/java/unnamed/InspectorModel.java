package unnamed;

/** What an inspector shows the values of. */
public interface InspectorModel {
}
