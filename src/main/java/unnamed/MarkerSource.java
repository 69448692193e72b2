package unnamed;

/** What beat markers come from; a marker drag moves the markers of each source it collects. */
public interface MarkerSource {
}
