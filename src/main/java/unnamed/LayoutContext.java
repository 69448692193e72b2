package unnamed;

/** The context of a layout pass. */
public class LayoutContext {
}
