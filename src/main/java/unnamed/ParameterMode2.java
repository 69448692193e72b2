/*
 * Holds a single constant, PARAMETERS, for what a parameter shows.
 */
package unnamed;

/** What a parameter shows. */
public enum ParameterMode2 {
    PARAMETERS
}
