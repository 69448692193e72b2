package unnamed;

/** What a widget is seen through: the theme it is drawn with. */
public interface WidgetView {
}
