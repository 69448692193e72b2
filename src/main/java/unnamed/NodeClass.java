package unnamed;

/**
 * The class of the nodes a model is built of; like every object class, settings take their
 * defaults from it.
 */
public interface NodeClass extends PropertyDefault {
}
