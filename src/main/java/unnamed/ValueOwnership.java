/*
 * An enum with exactly two cases, so code that switches on it handles OWNED and SHARED.
 */
package unnamed;

/** Whether an object property owns its value or shares one that is kept elsewhere. */
public enum ValueOwnership {
    OWNED, SHARED
}
