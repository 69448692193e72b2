/*
 * Has a single constant, SHARED; no other holding mode is declared.
 */
package unnamed;

/** How an object property holds its value: a shared value is left to its owner. */
public enum PropertySharing {
    SHARED
}
