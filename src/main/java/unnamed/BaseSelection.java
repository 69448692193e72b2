package unnamed;

/**
 * Role of the widget type that keeps the selection of a view. The views and widget types of the browsers take it on.
 */
public interface BaseSelection {
}
