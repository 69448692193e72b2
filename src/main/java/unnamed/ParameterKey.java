package unnamed;

/**
 * The key a parameter is found under among those of its owner.
 */
public interface ParameterKey extends Identifier {
}
