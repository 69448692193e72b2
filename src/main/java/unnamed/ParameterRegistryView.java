package unnamed;

/** The parameter registry view. */
public class ParameterRegistryView {
}
