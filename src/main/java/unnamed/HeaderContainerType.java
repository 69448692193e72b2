package unnamed;

/** A widget type in the role of the type of header containers. */
public interface HeaderContainerType {
}
