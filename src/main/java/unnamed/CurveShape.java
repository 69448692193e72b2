/*
 * One constant, STANDARD: a CurveShape value is STANDARD or null.
 */
package unnamed;

/** The curve a parameter maps its value through. */
public enum CurveShape {
    STANDARD
}
