package unnamed;

/** A widget type in the role of the type of the document objects it makes. */
public interface HostDelegate {
}
