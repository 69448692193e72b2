package unnamed;

/** A widget type in the role of the type of the nodes it makes. */
public interface NodeHost {
}
