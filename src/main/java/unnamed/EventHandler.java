/*
 * Chains run, eventOccurred, handleEvent and handle, so every entry point ends in handle, whose
 * default does nothing.
 */
package unnamed;

/**
 * Handles the events of a widget or a setting. The handlers name the handling in several ways;
 * each form calls the next, so an override of any one of them is the one that runs. Run as an
 * action, it handles an event without a payload.
 */
public interface EventHandler extends EventListener<Object>, Runnable {

    @Override
    default void run() {
        eventOccurred(null);
    }

    @Override
    default void eventOccurred(Object event) {
        handleEvent(event);
    }

    default ComponentBase handleEvent(Object event) {
        // The cast needs an Event; the null that run passes gets through the cast.
        handle((Event) event);
        return null;
    }

    default void handle(Event event) {
    }
}
