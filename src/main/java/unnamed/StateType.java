package unnamed;

/**
 * What a state holder's definitions belong to: the type system.
 */
public interface StateType {
}
