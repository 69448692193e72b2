package unnamed;

/** The view of a resource that a resource widget shows. */
public class ResourceView {
}
