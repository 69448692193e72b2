package unnamed;

/** A widget as the content or body a panel is given (LayoutView.setContent, setBodyPanel). */
public interface WidgetNode {
}
