/*
 * An enum of value units, with PERCENT as its only constant.
 */
package unnamed;

public enum Unit {
    PERCENT
}
