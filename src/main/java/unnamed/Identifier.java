package unnamed;

/**
 * Identifies a parameter or property among those of its owner; ids and keys implement it.
 */
public interface Identifier {
}
