package unnamed;

/** A widget type in the role of the type of layout nodes. */
public interface LayoutNodeClass {
}
