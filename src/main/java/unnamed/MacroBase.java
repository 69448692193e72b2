package unnamed;

/**
 * The macro of a parameter.
 */
public interface MacroBase {
}
