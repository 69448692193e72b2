package unnamed;

/** A popup. */
public class UiPopup extends Panel {
}
