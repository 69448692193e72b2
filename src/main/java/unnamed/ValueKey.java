package unnamed;

/**
 * The key a parameter's value is found under.
 */
public interface ValueKey extends Identifier {
}
