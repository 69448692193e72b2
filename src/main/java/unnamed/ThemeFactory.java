package unnamed;

/** The type that themes a package item's views. */
public interface ThemeFactory {
}
