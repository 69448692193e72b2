package unnamed;

/**
 * The class of a UI component.
 */
public interface UiComponentClass {
}
