package unnamed;

/**
 * A reference to a parameter, compared by the parameter it names.
 */
public interface ParameterReference {
}
