package unnamed;

/** A view of a model element. */
public class ElementView extends Widget {
}
