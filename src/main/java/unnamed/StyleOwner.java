package unnamed;

/** An object that the styles of a theme are bound to. */
public interface StyleOwner {
}
