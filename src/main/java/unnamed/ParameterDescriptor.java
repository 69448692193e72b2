package unnamed;

/**
 * Describes the type of a parameter's value.
 */
public interface ParameterDescriptor extends TypeDescriptor {
}
