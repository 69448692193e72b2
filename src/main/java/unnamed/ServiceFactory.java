/*
 * A single method maps the asking widget to a service, typed only as Object.
 */
package unnamed;

/** Makes a service for a widget that asks a view for it. */
public interface ServiceFactory {

    Object create(Widget requester);
}
