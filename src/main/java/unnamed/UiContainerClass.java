package unnamed;

/**
 * The class of the components that hold other components.
 */
public interface UiContainerClass extends UiComponentClass, NodeClass, ModelClass {
}
