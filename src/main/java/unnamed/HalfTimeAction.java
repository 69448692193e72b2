/*
 * A Runnable for half-time buttons. Built for an event, it doubles the event's duration; built for
 * a clip, it scales the clip's time by 2.
 */
package unnamed;

/**
 * Button action that plays the captured clip's content at half speed when run.
 */
class HalfTimeAction implements Runnable
{
    HalfTimeAction(ClipInspectorBase inspector, ClipModel clip)
    {
        this.inspector = inspector;
        this.clip = clip;
        this.event = null;
    }

    /** The form the event inspector's button takes: it scales the event's duration. */
    HalfTimeAction(EventInspector inspector, EventModel event)
    {
        // Only the event is kept. run tests for it first, so this form never reaches the clip.
        this.inspector = null;
        this.clip = null;
        this.event = event;
    }

    @Override
    public void run()
    {
        if (event != null) {
            // Example: a duration of 1.5 becomes 3.0.
            event.setDuration(event.getDurationModel().getValue() * 2.0);
            return;
        }
        // Reached only when no event was given, so the clip comes from the clip form.
        clip.scaleTime(2.0);
    }

    final ClipInspectorBase inspector;
    final ClipModel clip;
    final EventModel event;
}
