package unnamed;

public interface IntParameter {

}
