package unnamed;

public abstract class NodeContextBase {

}
