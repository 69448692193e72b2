package unnamed;

public interface ModelNode {

}
