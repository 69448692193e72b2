package unnamed;

/**
 * Role of the widget type that gives a view its title. The views and widget types of the browsers take it on.
 */
public interface BaseTitle {
}
