package unnamed;

/** A widget type in the role of the type of styled nodes. */
public interface StyledNodeClass {
}
