package unnamed;

/** Role of a model type: the class of a value item. */
public interface ValueItemBaseClass {
}
