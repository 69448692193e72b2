package unnamed;

public abstract class ParameterOwner {
}
