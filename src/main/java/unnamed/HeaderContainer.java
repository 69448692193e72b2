package unnamed;

/** A header that holds the headers of the tracks below it. */
public interface HeaderContainer {
}
