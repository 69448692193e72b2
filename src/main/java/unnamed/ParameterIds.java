package unnamed;

public class ParameterIds {
}
