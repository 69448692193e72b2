package unnamed;

/**
 * Role of the widget type of a widget view: it gives the view its title.
 */
public interface WidgetViewType extends BaseTitle {
}
