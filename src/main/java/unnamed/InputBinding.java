package unnamed;

/**
 * A binding of an input, such as a keyboard shortcut.
 */
public interface InputBinding {
}
