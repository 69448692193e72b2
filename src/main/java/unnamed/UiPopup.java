package unnamed;

/** A panel shown over the window. */
public class UiPopup extends UiPanel {
}
