package unnamed;

/** Base of the parameter observers. */
public interface ParameterWatcher {
}
