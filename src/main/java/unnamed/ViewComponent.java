package unnamed;

/** A component of a view. */
public class ViewComponent extends Widget {
}
