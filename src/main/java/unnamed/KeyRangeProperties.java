/*
 * Holds no members, and its private constructor allows no instances.
 */
package unnamed;

/**
 * The property set of KeyRange; RangeParameter, its high key, takes its assertion status from it.
 */
public final class KeyRangeProperties {
    private KeyRangeProperties() {
    }
}
