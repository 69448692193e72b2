package unnamed;

public interface ParameterDescriptor {
}
