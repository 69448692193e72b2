package unnamed;

/** A widget that contains other widgets. */
public class ContainerWidget extends Widget {
}
