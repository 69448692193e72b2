package unnamed;

/** Describes a view that a view widget shows. */
public interface ViewDescriptor {
}
