package unnamed;

/** A widget type in the role of the type of the rows it makes. */
public interface HostItem {
}
