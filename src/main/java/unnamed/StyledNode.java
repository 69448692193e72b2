package unnamed;

/** A node that is drawn with a style. */
public interface StyledNode {
}
