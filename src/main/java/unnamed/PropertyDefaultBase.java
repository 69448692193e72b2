package unnamed;

/**
 * The class of a default value, as a list property names the default of its items.
 */
public interface PropertyDefaultBase {
}
