package unnamed;

/**
 * A component that holds other components.
 */
public interface UiContainer {
}
