/*
 * An enumeration with a single constant, SHARED.
 */
package unnamed;

public enum Sharing {
    SHARED
}
