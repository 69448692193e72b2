/*
 * Gives a control surface the source that reports its data changes.
 */
package unnamed;

public interface ControlSurfaceState {

    DataChangeSource getDataChangeSource();
}
