package unnamed;

/** The parameter context view. */
public class ParameterContextView extends ModuleComponent {
}
