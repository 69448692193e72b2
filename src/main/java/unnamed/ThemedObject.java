package unnamed;

/**
 * Role of an object that a widget theme styles.
 */
public interface ThemedObject {
}
