/*
 * Only LEFT and BOTTOM are defined as edges to open at.
 */
package unnamed;

/**
 * The edge of its owner a menu opens at.
 */
public enum ResultsOption {
    LEFT,
    BOTTOM
}
