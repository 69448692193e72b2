package unnamed;

/** A widget type in the role of the type of arranger headers. */
public interface ArrangerHeaderType {
}
