/*
 * One constant, LINEAR: a Curve value is LINEAR or null.
 */
package unnamed;

/**
 * How a value range maps its normalized position to a value.
 */
public enum Curve {
    LINEAR
}
