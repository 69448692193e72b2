package unnamed;

/**
 * The component that does a device's work: a single core, or a composite of components.
 */
public interface DeviceComponent {
}
