package unnamed;

/** A view that contains other views. */
public class ContainerView extends Panel {
}
