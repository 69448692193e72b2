package unnamed;

public interface NodeContainer {

}
