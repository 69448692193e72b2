package unnamed;

/** The type that makes the icons of a package item's views. */
public interface IconFactory {
}
