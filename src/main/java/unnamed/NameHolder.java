package unnamed;

/** A name as a style value hands it back. */
public interface NameHolder {
}
