package unnamed;

/**
 * A device component that wraps a single core.
 */
public interface WrappedComponent extends DeviceComponent {

    ComponentCore getCore();
}
