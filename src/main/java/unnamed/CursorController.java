package unnamed;

/** Tracks the cursor shown over the widgets. */
public class CursorController extends ModuleComponent {
}
