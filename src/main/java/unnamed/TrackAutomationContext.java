/*
 * Hands the project, store and track to the base context with null as its last argument, then
 * copies the track's automation entries into the base's entry list.
 */
package unnamed;

/** The automation of a track: the lanes of its automation entries, with their state kept in the automation store. */
public class TrackAutomationContext extends AutomationContext {
    public TrackAutomationContext(ProjectDocument project, AutomationStore automation, TrackModel track) {
        super(project, automation, track, null);
        for (Object entry : track.getAutomationEntries()) {
            // Each entry is cast to LaneModel, so an entry of any other type throws
            // ClassCastException while the context is built.
            getEntries().add((LaneModel) entry);
        }
    }
}
