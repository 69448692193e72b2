package unnamed;

/** An object that is handed on inside a wrapper. */
public interface WrappedObject {
}
