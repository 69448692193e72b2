/*
 * Anything that exposes the owner its automation is written into.
 */
package unnamed;

/** What automation can be written to: it belongs to an owner (a track, a device). */
public interface AutomationTargetBase {

    Object getOwner();
}
