package unnamed;

public interface ParameterReference {
}
