package unnamed;

public class ParameterContext3 {
}
