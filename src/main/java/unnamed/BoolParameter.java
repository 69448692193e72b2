package unnamed;

public interface BoolParameter {

}
