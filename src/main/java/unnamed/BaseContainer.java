package unnamed;

/**
 * Role of a view that contains the widgets of its content. The views and widget types of the browsers take it on.
 */
public interface BaseContainer {
}
