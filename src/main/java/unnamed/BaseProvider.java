package unnamed;

/**
 * Something that provides items; its subtypes say what they provide.
 */
public interface BaseProvider {
}
