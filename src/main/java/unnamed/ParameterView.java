package unnamed;

/** A parameter of the float core as its context hands it out. */
public class ParameterView extends AbstractParameter10 {
}
