package unnamed;

/**
 * The class of the panels.
 */
public interface UiPanelClass extends UiScrollPanelClass {
}
