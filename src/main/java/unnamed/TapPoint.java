/*
 * Lists the two tap points, with PRE_FADER first in ordinal order.
 */
package unnamed;

/** Where a track's signal is taken for rendering: before or after its fader. */
public enum TapPoint {
    PRE_FADER, POST_FADER
}
