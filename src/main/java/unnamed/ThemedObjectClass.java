package unnamed;

/**
 * Role of the class of themed objects.
 */
public interface ThemedObjectClass {
}
