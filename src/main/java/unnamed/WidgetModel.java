package unnamed;

/**
 * The model of a widget that a widget definition makes.
 */
public interface WidgetModel {
}
