package unnamed;

/** A panel that shows the details of one object. */
public class DetailsPanel extends Panel {
}
