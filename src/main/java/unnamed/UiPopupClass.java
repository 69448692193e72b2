package unnamed;

/**
 * The class of the popups: panels shown above the window.
 */
public interface UiPopupClass extends UiPanelClass {
}
