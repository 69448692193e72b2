/*
 * Two policies; ScrollPane treats any policy other than NEVER as scrolling on that axis.
 */
package unnamed;

/** When a scroll pane scrolls along one axis. */
public enum ScrollPolicy {
    NEVER, WHEN_NEEDED
}
