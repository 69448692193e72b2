package unnamed;

/**
 * An item that a provider hands out.
 */
public interface ProvidedItem {
}
