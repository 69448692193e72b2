package unnamed;

/** A dialog. */
public class UiDialog extends Panel {
}
