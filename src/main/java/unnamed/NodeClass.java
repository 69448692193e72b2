package unnamed;

/**
 * The class of the nodes a model is built of.
 */
public interface NodeClass {
}
