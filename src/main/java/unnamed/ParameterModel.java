package unnamed;

public interface ParameterModel {
}
