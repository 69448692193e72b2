/*
 * The monitor modes of a channel fader; NONE is the only one.
 */
package unnamed;

/** What a channel's fader shows of the input it monitors: nothing by default. */
public enum MonitorMode {
    NONE
}
