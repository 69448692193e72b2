/*
 * Two kinds, DEFAULT and SECONDARY; Button starts as DEFAULT.
 */
package unnamed;

/** How prominent a button is. */
public enum ButtonKind {
    DEFAULT, SECONDARY
}
