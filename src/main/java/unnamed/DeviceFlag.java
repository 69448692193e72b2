/*
 * One view state as two boolean properties: shown, and switched on.
 */
package unnamed;

/** A state a device view shows, such as its activation or its branding: shown or hidden, on or off. */
public interface DeviceFlag {

    Widget.Property<Boolean> visibleProperty();

    Widget.Property<Boolean> toggleProperty();
}
