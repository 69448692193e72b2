/*
 * Lists the ways a fader's length is laid out, of which REMAINDER is the only one.
 */
package unnamed;

/** How a fader's length is laid out: REMAINDER takes what its row leaves free. */
public enum LayoutMode {
    REMAINDER
}
