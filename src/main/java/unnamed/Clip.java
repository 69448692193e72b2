/*
 * Declares a clip's parent link and document, source track and track kind. It also gives the
 * clip's timing (duration, length, offsets and a settable tempo), its name and state, and its load
 * and edit flags. Further methods expose its automation and time snapping.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A clip: its document and source track, its timing, and its place in a track's clip list.
 */
public interface Clip extends ClipContent {

    ChangeContext getParent();

    void setParent(ParentRef feature, ChangeContext owner);

    ProjectDocument getDocument();

    TrackType getTrackKind();

    ChannelTrack getSourceTrack();

    double getDuration();

    double getTempo();

    void setTempo(double tempo);

    String getName();

    void setName(String name);

    void setState(ClipState state);

    double getLength();

    double getStartOffset();

    double getTimeOffset();

    boolean isLoaded();

    boolean hasTimelines();

    boolean isPendingEdit();

    /** What holds the clip: its slot or lane. */
    ChangeContext getOwner();

    Envelope getEnvelope();

    AutomationSet getAutomation();

    /**
     * The includePending flag is passed through to the lookup along with the parameter and
     * automation type.
     */
    AutomationLane findAutomation(Parameter parameter, AutomationType type, boolean includePending);

    AutomationHost getAutomationHost();

    /** The time snapped to the clip's grid, unless the modifiers turn snapping off. */
    double snap(double time, ModifierKeys modifiers);
}
