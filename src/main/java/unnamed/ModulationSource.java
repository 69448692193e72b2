package unnamed;

/**
 * The modulation of a parameter.
 */
public interface ModulationSource {
}
