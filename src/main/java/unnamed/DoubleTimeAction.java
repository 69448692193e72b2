/*
 * Runnable behind a double-time button: in the event form it halves the event's duration,
 * otherwise it passes 0.5 to the clip's scaleTime.
 */
package unnamed;

/**
 * Button action that plays the captured clip's content at double speed when run.
 */
class DoubleTimeAction implements Runnable
{
    DoubleTimeAction(ClipInspectorBase inspector, ClipModel clip)
    {
        this.inspector = inspector;
        this.clip = clip;
        this.event = null;
    }

    /** The form the event inspector's button takes: it scales the event's duration. */
    DoubleTimeAction(EventInspector inspector, EventModel event)
    {
        // The event form keeps no inspector or clip, so run takes the event branch first.
        this.inspector = null;
        this.clip = null;
        this.event = event;
    }

    @Override
    public void run()
    {
        if (event != null) {
            // For example, a duration of 4 becomes 2.
            event.setDuration(event.getDurationModel().getValue() * 0.5);
            return;
        }
        // Reached only in the clip form, where event is null.
        clip.scaleTime(0.5);
    }

    final ClipInspectorBase inspector;
    final ClipModel clip;
    final EventModel event;
}
