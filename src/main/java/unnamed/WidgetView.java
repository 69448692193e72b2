package unnamed;

/** A widget view. */
public class WidgetView extends Widget {
}
