/*
 * Has a single constant, so every reference mode is SHARED.
 */
package unnamed;

public enum ReferenceMode {
    SHARED
}
