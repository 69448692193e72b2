package unnamed;

/** A widget that paints itself. */
public class CustomWidget extends Widget {
}
