package unnamed;

/** Role of a model type: the class of a container node. */
public interface ContainerNodeClass {
}
