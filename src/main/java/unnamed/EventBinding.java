/*
 * Pairs an event name with an action and runs the action only when a posted name equals that name.
 */
package unnamed;

/** Runs an action each time the event of the given name is posted to a widget. */
public final class EventBinding {
    private final String event;
    private final Runnable action;

    private EventBinding(String event, Runnable action) {
        this.event = event;
        this.action = action;
    }

    public static EventBinding of(String event, Runnable action) {
        return new EventBinding(event, action);
    }

    public void handle(String posted) {
        // Equality is tested on the bound name, so a null posted name never matches.
        if (event.equals(posted)) {
            action.run();
        }
    }
}
