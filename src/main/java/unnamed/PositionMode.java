/*
 * Enumerates position modes; ABSOLUTE is the only constant.
 */
package unnamed;

public enum PositionMode {
    ABSOLUTE
}
