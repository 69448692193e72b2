package unnamed;

/**
 * Role of the widget type that shows the status of a view. The views and widget types of the browsers take it on.
 */
public interface BaseStatus {
}
