package unnamed;

/**
 * An object that hosts widgets made for its properties.
 */
public interface PropertiesHost {
}
