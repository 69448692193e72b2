package unnamed;

/** The settings a grid lays its items out by (GridLayout.setSpec). */
public interface LayoutSpec {
}
