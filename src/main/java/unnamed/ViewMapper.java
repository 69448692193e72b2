package unnamed;

/**
 * Picks the view to show for a value.
 */
public interface ViewMapper {

    Element create(Object value);
}
