package unnamed;

/**
 * Role of an object that is bound to a model object (a widget bound to its document).
 */
public interface BoundObject {
}
