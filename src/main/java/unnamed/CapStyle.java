/*
 * An enum with the single constant RECTANGULAR.
 */
package unnamed;

/** How the end of a curve segment is drawn. */
public enum CapStyle {
    RECTANGULAR
}
