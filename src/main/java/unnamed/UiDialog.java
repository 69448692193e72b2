package unnamed;

/** A popup that asks the user something. */
public class UiDialog extends UiPopup {
}
