/*
 * Looks up two object types in the service registry by key, each with a supplier that describes a
 * bare type of the given name.
 */
package unnamed;

/** The types of the event search: the time points it takes and the events it finds. */
public final class EventTypeRegistry {
    private EventTypeRegistry() {}

    /** The type of the time points that bound a search. */
    public static ObjectType getRegistry() {
        return ServiceRegistry.type("events.time_point", () -> new ServiceRegistry.Type("time_point"));
    }

    /** The type of the events a search finds. */
    public static ObjectType getFindEventsType() {
        return ServiceRegistry.type("events.found_events", () -> new ServiceRegistry.Type("found_events"));
    }
}
