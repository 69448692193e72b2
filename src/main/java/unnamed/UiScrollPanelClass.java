package unnamed;

/**
 * The class of the scroll panels.
 */
public interface UiScrollPanelClass extends UiBoxClass {
}
