package unnamed;

/**
 * Role of a request type: the holder of its attributes' bindings.
 */
public interface StyleBindingHolder {
}
